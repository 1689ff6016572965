package app.insurance2

/**
 * El tipo de siniestro de un seguro.
 */
enum class ClaimType {

    ACCIDENTES,
    UNKNOWN;

    companion object {
        /**
         * Only the exact name ACCIDENTES matches; anything else becomes UNKNOWN.
         */
        fun parse(value: String): ClaimType {
            return try {
                ClaimType.valueOf(value)
            } catch (e: IllegalArgumentException) {
                UNKNOWN
            }
        }
    }
}
