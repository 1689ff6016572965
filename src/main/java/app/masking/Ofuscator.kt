package app.masking

/**
 * Masks personal data for screens that must not show it whole.
 */
object Ofuscator {

    /**
     * The initials of a name, as shown in place of a missing profile picture: the first letter of
     * its first two words, upper-cased ("María López García" gives "ML"). Empty for a blank name.
     */
    fun ofuscateName(name: String?): String =
        name.orEmpty()
            .trim()
            .split(Regex("\\s+"))
            .filter { it.isNotEmpty() }
            .take(2)
            .joinToString("") { it.first().uppercase() }
}
