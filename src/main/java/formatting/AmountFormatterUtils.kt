package formatting

import android.content.Context
import android.text.Spannable
import app.util2.SpanFormatter
import java.util.Locale

/**
 * The amount formatting of the input views, done by [SpanFormatter]: the integer part grouped for
 * the locale and shown larger than the decimals.
 */
object AmountFormatterUtils {

    fun formatWithSizes(context: Context, text: CharSequence, separator: Char, locale: Locale): Spannable =
        SpanFormatter.applySizeSpans(context, text, separator, locale)

    /** "0,00" for the separator ',', used as the empty field's hint. */
    fun makeDecimalPattern(separator: Char): String = SpanFormatter.makeDecimalPattern(separator)
}
