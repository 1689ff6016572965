package app.format

import android.widget.TextView
import java.util.Currency

object TextFormatter {

    fun initialsOf(name: String?): String {

        // Blank or null input gives "": the trim leaves "" and dropLastWhile removes the only
        // empty part. For "ana maria lopez" the result is "am"; case is kept.
        return name.orEmpty().trim { it <= ' ' }.split(Regex("\\s+")).dropLastWhile { it.isEmpty() }.let { parts ->
            when (parts.size) {
                0 -> ""
                1 -> parts[0].take(1)
                else -> "${parts[0].take(1)}${parts[1].take(1)}"
            }
        }


    }

    /**
     * Aplica el símbolo de la moneda en el texto de un TextView.
     */
    @JvmStatic
    fun setCurrencySymbol(textView: TextView, currency: String) {
        // Currency.getInstance throws for a code that is not ISO 4217, and the symbol depends on
        // the default locale.
        textView.text = Currency.getInstance(currency).symbol
    }

    /**
     * Formatea el texto con las iniciales de un nombre en el TextView
     */
    @JvmStatic
    fun setInitials(tv: TextView, fullName: String?) {
        tv.text = initialsOf(fullName)
    }

    /** The text binding adapter that the content row's binding (app.databinding7.ContentBinding) calls. */
    @JvmStatic
    fun bindText(textView: TextView, text: CharSequence?) {
        textView.text = text
    }
}
