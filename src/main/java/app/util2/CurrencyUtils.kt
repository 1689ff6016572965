/*
 * Converts amounts held as whole cents to and from locale-formatted text, and maps currency codes
 * to symbols. Each format method divides by 100, sets the fraction digits on a locale currency
 * format, and then hands off to formatWithCurrency. That helper applies the named currency. If the
 * text is not a currency code, it formats with the locale's currency and swaps that symbol for the
 * given text. parseAmount reverses this and scales back up by 100.
 */
package app.util2

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.math.roundToLong

object CurrencyUtils {

  @JvmStatic
  fun currencySymbolFor(currency: String?): String? {
    var currencySymbol = currency
    // Matching ignores case, so "usd" gives "$". Codes not listed, and null, are returned
    // unchanged.
    if ("EUR".equals(currencySymbol, true)) {
      currencySymbol = "€"
    } else if ("CAD".equals(currencySymbol, true)) {
      currencySymbol = "C$"
    } else if ("GBP".equals(currencySymbol, true)) {
      currencySymbol = "£"
    } else if ("CHF".equals(currencySymbol, true)) {
      currencySymbol = "₣"
    } else if ("JPY".equals(currencySymbol, true)) {
      currencySymbol = "¥"
    } else if ("USD".equals(currencySymbol, true) || "MXN".equals(currencySymbol, true)) {
      currencySymbol = "$"
    }
    return currencySymbol
  }

  /**
   * Format the amount with two decimals and without currency symbol.
   */
  @JvmStatic
  fun formatAmountWithoutSymbol(locale: Locale, amount: Long?): String {
    if (amount == null) {
      return ""
    }
    // For example, 12345 cents becomes 123.45.
    val valueWithDecimals = amount.toDouble() / 100
    val format = NumberFormat.getCurrencyInstance(locale) as DecimalFormat
    val decimalFormatSymbols = format.decimalFormatSymbols
    // decimalFormatSymbols hands back a copy, so the edited symbols must be set back on the format
    // before the blank symbol takes effect.
    decimalFormatSymbols.currencySymbol = ""
    format.decimalFormatSymbols = decimalFormatSymbols
    format.minimumFractionDigits = 2
    format.maximumFractionDigits = 2
    val formatted = formatWithCurrency(locale, format, "", valueWithDecimals)
    // Trimming drops the spacing that the blank symbol leaves next to the number.
    return formatted.trim()

  }

  /**
   * Format currency with two decimals with symbol.
   */
  @JvmStatic
  fun formatAmountWithCurrency(locale: Locale, amount: Long?, currencySymbol: String?): String {
    if (amount == null) {
      return ""
    }
    val valueWithDecimals = amount.toDouble() / 100
    val format = NumberFormat.getCurrencyInstance(locale)
    format.minimumFractionDigits = 2
    format.maximumFractionDigits = 2
    return formatWithCurrency(locale, format, currencySymbol, valueWithDecimals)
  }

  /**
   * Format currency without decimals with symbol.
   */
  @JvmStatic
  fun formatAmountWholeUnits(locale: Locale, amount: Long?, currencySymbol: String?): String {
    if (amount == null) {
      return ""
    }
    val valueWithDecimals = amount.toDouble() / 100
    val format = NumberFormat.getCurrencyInstance(locale)
    // With no fraction digits, 123.45 is rounded by the format's rounding mode and prints as 123.
    format.minimumFractionDigits = 0
    format.maximumFractionDigits = 0
    return formatWithCurrency(locale, format, currencySymbol, valueWithDecimals)
  }

  /** [formatAmountWithCurrency] in the extension form the card limit screens call it by. */
  @JvmName("formatAmountWithCurrencyOf")
  fun Locale.formatAmountWithCurrency(amount: Long?, currencySymbol: String?) = formatAmountWithCurrency(this, amount, currencySymbol)

  /** [formatAmountWholeUnits] in the extension form the card limit screens call it by. */
  @JvmName("formatAmountWholeUnitsOf")
  fun Locale.formatAmountWholeUnits(amount: Long?, currencySymbol: String?) = formatAmountWholeUnits(this, amount, currencySymbol)

  /**
   * Find the currency with the given code and return its symbol, or null if there is none.
   */
  @JvmStatic
  fun findCurrencySymbol(currencyCode: String): String? {
    // The match is exact and case-sensitive, so "eur" finds nothing.
    val currency = Currency.getAvailableCurrencies().firstOrNull { it.currencyCode  == currencyCode }
    return currency?.symbol
  }


  @JvmStatic
  fun findCurrency(locale: Locale, currencyCode: String): Currency {
    val currency = Currency.getAvailableCurrencies().firstOrNull { it.currencyCode  == currencyCode }

    return currency ?: Currency.getInstance(locale)
  }

  private fun formatWithCurrency(locale: Locale, format: NumberFormat, currency: String?, valueWithDecimals: Double): String {
    // Currency.getInstance throws for null and for text that is not a known code, such as a symbol
    // like "€". Both cases land in the catch.
    try {
      val instance = Currency.getInstance(currency)
      format.currency = instance
      return format.format(valueWithDecimals)
    } catch (exception: Exception) {
      return currency?.let {
        val instance = Currency.getInstance(locale)
        format.currency = instance
        // The locale currency's symbol in the output is replaced, ignoring case, by the caller's
        // text.
        format.format(valueWithDecimals).replace(instance.getSymbol(locale), it, true)}
        ?: NumberFormat.getInstance().format(valueWithDecimals)
    }
  }

  /**
   * Parse a formatted amount and return it in cents.
   */
  fun parseAmount(formatted: String?, locale: Locale): Long? {
    if (formatted.isNullOrEmpty()) {
      return null
    }
    val formatSymbols = DecimalFormatSymbols.getInstance(locale)
    // Only the locale's own currency symbol is stripped, so text carrying another symbol fails to
    // parse and yields null.
    val replacedFirst = formatted.let { it.replace(formatSymbols.currencySymbol, "") }
    val replacedSecond =
      replacedFirst?.let {
        it.replace(formatSymbols.groupingSeparator.toString(), "")
      }
    val replacedThird =
      replacedSecond?.let {
        // For a German locale, "1.234,56" becomes "1234,56" and then "1234.56", which gives
        // 123456.
        it.replace(formatSymbols.decimalSeparator.toString(), ".")
      }
    val parsed = replacedThird?.let { it.trim() }?.let { it.toDoubleOrNull() }
    // Rounding instead of truncating matters here: 1.15 * 100 is 114.99999999999999 as a double,
    // and roundToLong gives 115.
    return parsed?.let { (it * 100).roundToLong() }
  }

}
