package app.text

import java.util.Locale

/**
 * String helpers shared by the Java and Kotlin screens.
 */
object StringUtils {

    private val PHONE_REGEX = Regex("^\\+?[0-9]{9,15}$")

    /**
     * Upper-cases the first character with the given locale, so "lunes, 3" becomes "Lunes, 3".
     */
    @JvmStatic
    fun capitalize(value: String, locale: Locale): String =
        value.replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }

    /**
     * True for a phone number: an optional leading "+" and 9 to 15 digits, once spaces, dashes
     * and dots are removed. An IBAN or account number has letters or too many digits and fails.
     */
    @JvmStatic
    fun isPhoneNumber(value: String?): Boolean {
        if (value.isNullOrBlank()) return false
        val compact = value.filterNot { it == ' ' || it == '-' || it == '.' }
        return PHONE_REGEX.matches(compact)
    }

    /**
     * Groups an IBAN in blocks of four characters separated by one space, after removing any
     * spacing it already had: "ES9121000418450200051332" becomes "ES91 2100 0418 4502 0005 1332".
     * Null stays null.
     */
    @JvmStatic
    fun formatIban(iban: String?): String? =
        iban?.filterNot { it.isWhitespace() }?.chunked(4)?.joinToString(" ")

    /**
     * The text shared for a movement reference: the reference without surrounding blanks and with
     * inner runs of blanks reduced to one space.
     */
    @JvmStatic
    fun formatReference(reference: String): String =
        reference.trim().replace(Regex("\\s+"), " ")

    /**
     * Capitalises a description for display, so "fin de mes" becomes "Fin de mes".
     */
    @JvmStatic
    fun formatDescription(description: String): String =
        capitalize(description, Locale.getDefault())
}
