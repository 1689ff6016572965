package app.util2

import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import java.util.Locale

/** Input filter that restricts user input according to its [type]. */
class AmountInputFilter(
    private val type: ProductPair,
    private val locale: Locale
) : InputFilter {
    /** Returns true if the formatted string is not empty, shorter than 24 characters and holds only digits and dashes */
    private fun isNumeric(str: String): Boolean {
        return try {
            // Any exception while formatting counts as not numeric, and at most 23 characters
            // pass.
            IbanValidator.formatAsNationalAccount(str).run { length < 24 && isNotEmpty() && all { '-' == it || it.isDigit() } }
        } catch (e: Exception) {
            false
        }
    }

    /** Returns only the digits and dashes of [source], or an empty string if [str] is not numeric */
    private fun onlyNumbers(str: String, source: CharSequence): String {
        return if (isNumeric(str)) {
            "[^\\-\\d]".toRegex().replace(source, "")
        } else ""
    }

    override fun filter(
        source: CharSequence?, start: Int, end: Int, dest: Spanned?,
        dStart: Int, dEnd: Int
    ): CharSequence? {
        // An empty source is a deletion and is let through. An insertion that starts with neither
        // a letter nor a digit is dropped whole.
        return if (source.isNullOrEmpty() || !source.first()
                .isLetterOrDigit()
        ) ""
        else {
            // The check runs on the whole text as it would read after this edit, not only on the
            // typed characters.
            val viewText = SpannableStringBuilder(dest)
            viewText.replace(dStart, dEnd, source, start, end)
            val filteredString = viewText.toString().uppercase(locale)
            when (type) {
                is ProductPair.ProductPairOne -> source
                is ProductPair.ProductPairTwo -> onlyNumbers(filteredString, source)
                is ProductPair.ProductPairThree -> source
                // The default type (no validator attribute) filters nothing, like One and Three.
                is ProductPair.ProductPairFour -> source
            }
        }
    }
}
