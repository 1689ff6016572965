package app.util2

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.date.LanguageManager
import app.resources.DimenRes
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

class LocalizedAmountFormatter : KoinComponent {
    private val service by inject<LanguageManager>()

    private var decimalSeparator: Char

    /**
     * This resolves the injected LanguageManager right away. The separator comes from the currency
     * locale and stays fixed for this instance, while grouping uses actualLocale.
     */
    init {
        val symbols = DecimalFormatSymbols.getInstance(service.getCurrencyLocale())
        decimalSeparator = symbols.decimalSeparator
    }

    /**
     * Removes the periods of the amount, unless [separator] is a period, and formats its integer portion (the part before [separator]),
     * keeping the rest as it is. Without [separator], the whole amount is formatted.
     * If the formatted value is "0", or the amount cannot be converted to a double, the input is returned.
     *
     * @param separator The decimal separator.
     * @return The formatted amount.
     */
    private fun Spannable.formatGroupedAmount(separator: String): Spannable {
        return try {
            val string = this@formatGroupedAmount.toString().let { if (separator == ".") it else it.replace(".", "") }
            // This is empty when the separator is missing or leads. The whole text is then parsed,
            // and a leading separator makes that parse fail.
            val noDecimal = string.substringBefore(separator, "")
            val numberFormat = NumberFormat.getNumberInstance(service.actualLocale)
            var formatted = numberFormat.format(if (noDecimal.isEmpty()) string.toDouble() else noDecimal.toDouble())
            // A zero integer part returns the original text unchanged, periods included.
            formatted = if ("0" == formatted) this@formatGroupedAmount.toString()
            else if (noDecimal.isNotEmpty()) formatted + string.substring(noDecimal.length)
            else formatted
            SpannableString.valueOf(formatted)
        } catch (e: Exception) {
            // Unparsable input comes back as the same receiver, with its spans.
            this
        }
    }

    /** Applies size spans and formatting.
     * @param text The amount to format.
     * @param decimalSize The dimension resource for the decimal portion.
     * @param integerSize The dimension resource for the integer portion.
     * @return The styled and formatted [Spannable].
     */
    fun formatWithSizes(
        context: Context,
        text: CharSequence,
        decimalSize: Int = DimenRes.decimalSize,
        integerSize: Int = DimenRes.integerSize
    ): Spannable = SpannableString.valueOf(text).applySizeSpans(
        dimenToPx(context, decimalSize),
        dimenToPx(context, integerSize)
    )

    private fun dimenToPx(context: Context, resId: Int): Int =
        context.resources.getDimensionPixelSize(resId)

    /** Applies size spans and formatting.
     * @param defaultSpanSize The size for the decimal portion of the sequence.
     * @param largeSpanSize The size for the integer portion of the sequence.
     * @return The styled and formatted [Spannable].
     */
    private fun Spannable.applySizeSpans(
        defaultSpanSize: Int,
        largeSpanSize: Int
    ): Spannable {
        val input = formatGroupedAmount(separator = decimalSeparator.toString())
        val spannable = SpannableString.valueOf(input)
        // The split is at the first decimal separator of the formatted text; without one, no size
        // span is set.
        val separatorIndex = input.indexOf(decimalSeparator)
        if (separatorIndex != -1) {
            spannable.setSpan(AbsoluteSizeSpan(defaultSpanSize), separatorIndex, spannable.length, 0)
            spannable.setSpan(AbsoluteSizeSpan(largeSpanSize), 0, separatorIndex, 0)
        }
        return spannable
    }

}
