@file:JvmName("CurrencyFormats")

package app.util2

import java.util.Locale

/**
 * An amount given in [cents], written with two decimals and its [currency] symbol as [locale]
 * writes currencies; empty when there is no amount. Same as [CurrencyUtils.formatAmountWithCurrency].
 */
fun formatAmountWithCurrency(locale: Locale, cents: Long?, currency: String?): String =
    CurrencyUtils.formatAmountWithCurrency(locale, cents, currency)

/**
 * An amount given in cents ([currency]), written without decimals and with the symbol of
 * [currencyCode]; empty when there is no amount. Same as [CurrencyUtils.formatAmountWholeUnits].
 */
fun formatAmountWholeUnits(locale: Locale, currency: Long?, currencyCode: String?): String =
    CurrencyUtils.formatAmountWholeUnits(locale, currency, currencyCode)

/**
 * An amount given in [cents], written with two decimals and no currency symbol as [locale] writes
 * numbers. Same as [CurrencyUtils.formatAmountWithoutSymbol].
 */
fun formatAmountWithoutSymbol(locale: Locale, cents: Long?): String =
    CurrencyUtils.formatAmountWithoutSymbol(locale, cents)
