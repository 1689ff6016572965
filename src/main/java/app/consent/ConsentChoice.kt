/*
 * Maps consent parameter strings to choice constants.
 */
package app.consent

enum class ConsentChoice(val params: String) {
    ACCEPT("ACEPTO"),
    CUSTOMIZE("PERSONALIZAR"),
    UNKNOWN("UNKNOWN");

    companion object {
        /**
         * Exact, case-sensitive match; every other string yields UNKNOWN.
         */
        fun fromValue(value: String): ConsentChoice = when (value) {
            ACCEPT.params -> ACCEPT
            CUSTOMIZE.params -> CUSTOMIZE
            else -> UNKNOWN
        }
    }
}
