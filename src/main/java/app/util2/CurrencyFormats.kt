@file:JvmName("CurrencyFormats")

package app.util2

import java.util.Locale

/**
 * An amount given in [cents], written with two decimals and its [currency] symbol as [locale]
 * writes currencies; empty when there is no amount. Same as [CurrencyUtils.formatAmountWithCurrency].
 */
fun formatAmountWithCurrency(locale: Locale, cents: Long?, currency: String?): String =
    CurrencyUtils.formatAmountWithCurrency(locale, cents, currency)
