package app.util2

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.resources.DimenRes
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

object SpanFormatter {
    /** Formats an amount and applies size spans to it.
     * @param text The amount to format.
     * @param separator The decimal separator of the amount.
     * @param locale The locale for formatting.
     * @param defaultSpanSize The dimension resource for the decimal portion.
     * @param largeSpanSize The dimension resource for the integer portion.
     * @return The styled and formatted [Spannable].
     */
    fun applySizeSpans(
        context: Context,
        text: CharSequence,
        separator: Char,
        locale: Locale,
        defaultSpanSize: Int = DimenRes.decimalSize,
        largeSpanSize: Int = DimenRes.integerSize
    ): Spannable = SpannableString.valueOf(text).setSizeSpans(
        dimenToPx(context, defaultSpanSize),
        dimenToPx(context, largeSpanSize),
        separator,
        locale
    )

    private fun dimenToPx(context: Context, resId: Int): Int =
        context.resources.getDimensionPixelSize(resId)

    /**
     * Removes the periods of the amount, unless [separator] is a period, and formats its integer portion (the part before [separator])
     * for [locale], keeping the rest as it is. Without [separator], the whole amount is formatted.
     * If the formatted value is "0", or the amount cannot be converted to a double, the input is returned.
     *
     * @return The formatted amount.
     */
    private fun Spannable.formatAmount(
        separator: Char,
        locale: Locale
    ): Spannable {
        return try {
            // Periods are stripped before splitting, unless the separator is a period. With separator ',' and a German locale,
            // "1.234,56" becomes "1234" plus ",56", and "1234" is regrouped to "1.234", giving
            // "1.234,56".
            val string = if (separator == '.') toString() else toString().replace(".", "")
            // This is empty when the separator is missing or comes first. A leading separator
            // makes the whole-text parse fail, so the input is kept.
            val noDecimal = string.substringBefore(separator, "")
            val numberFormat = NumberFormat.getNumberInstance(locale)
            var formatted = numberFormat.format(if (noDecimal.isEmpty()) string.toDouble() else noDecimal.toDouble())
            // A zero integer part keeps the original text, periods included, so "0,50" stays
            // "0,50".
            if ("0" == formatted) formatted = this.toString()
            else if (noDecimal.isNotEmpty()) formatted += string.substring(noDecimal.length)
            SpannableString.valueOf(formatted)
        } catch (e: Exception) {
            // If the amount can't be converted to a double, it is left as it is
            this
        }
    }

    /** Applies formatting and size spans.
     * @param defaultSpanSize The size for the decimal portion of the sequence.
     * @param largeSpanSize The size for the integer portion of the sequence.
     * @param separator The decimal separator.
     * @param locale The locale for formatting.
     * @return The styled and formatted [Spannable].
     */
    private fun Spannable.setSizeSpans(
        defaultSpanSize: Int, largeSpanSize: Int,
        separator: Char,
        locale: Locale
    ): Spannable = formatAmount(separator, locale).let { input ->
        SpannableString.valueOf(input).apply {
            // The split is at the first separator in the formatted text. From there to the end
            // takes the decimal size, and the rest takes the integer size.
            val separatorIndex = indexOf(separator)
            // Without a separator no span is applied
            if (separatorIndex != -1) {
                setSpan(AbsoluteSizeSpan(defaultSpanSize), separatorIndex, length, 0)
                setSpan(AbsoluteSizeSpan(largeSpanSize), 0, separatorIndex, 0)
            }
        }
    }

    /** Formats a long value with thousands separators (as a string) */
    fun format000(amount: Long): String = DecimalFormat("#,##0").format(amount)

    /** Formats a long value with at least two digits (as a string) */
    fun format00(amount: Long): String = DecimalFormat("00").format(amount)

    /**
     * For ',' this gives "0,00".
     */
    fun makeDecimalPattern(separator: Char): String = String.format("0%s00", separator)

    /**
     * [applySizeSpans] with the size of the decimal part given as [decimalTextSize] (a dimension
     * resource); the integer part keeps the large size.
     */
    fun formatAmount(
        context: Context,
        text: CharSequence,
        separator: Char,
        locale: Locale,
        decimalTextSize: Int = DimenRes.decimalSize
    ): Spannable = applySizeSpans(context, text, separator, locale, defaultSpanSize = decimalTextSize)

    /** [applySizeSpans] with both sizes (dimension resources): the decimal part's, then the integer part's. */
    fun formatWithSizes(
        context: Context,
        text: CharSequence,
        separator: Char,
        locale: Locale,
        defaultSpanSize: Int = DimenRes.decimalSize,
        largeSpanSize: Int = DimenRes.integerSize
    ): Spannable = applySizeSpans(context, text, separator, locale, defaultSpanSize, largeSpanSize)
}
