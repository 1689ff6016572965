package app.text

import java.util.Locale

/**
 * String helpers shared by the Java and Kotlin screens. The four-argument replace and the
 * contains overload with a mask keep the form the Java callers use for defaulted arguments:
 * bit 4 of the mask (replace) or bit 2 (contains) means ignoreCase was left out and counts as
 * false.
 */
object StringUtils {

    private val PHONE_REGEX = Regex("^\\+?[0-9]{9,15}$")

    @JvmStatic
    fun equals(first: String?, second: String?, ignoreCase: Boolean): Boolean =
        first.equals(second, ignoreCase)

    @JvmStatic
    fun replace(value: String, oldValue: String, newValue: String, ignoreCase: Boolean): String =
        value.replace(oldValue, newValue, ignoreCase)

    @JvmStatic
    fun replace(value: String, oldValue: String, newValue: String, ignoreCase: Boolean, mask: Int, marker: Any?): String =
        replace(value, oldValue, newValue, if (mask and 4 != 0) false else ignoreCase)

    @JvmStatic
    fun contains(value: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean =
        value.contains(other, ignoreCase)

    @JvmStatic
    fun `contains$default`(value: CharSequence, other: CharSequence, ignoreCase: Boolean, mask: Int, marker: Any?): Boolean =
        contains(value, other, if (mask and 2 != 0) false else ignoreCase)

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
