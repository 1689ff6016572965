/*
 * Converts an insurance-window status code into its enum value by exact, case-sensitive comparison
 * with each param.
 */
package app.contract

enum class InsuranceWindowStatus(
    val param: String) {
    EMPTY_INSURANCE_WINDOW("SIN_SEGUROS_EN_VENTANA"),
    WITH_INSURANCE_WINDOW("CON_SEGUROS_EN_VENTANA"),
    WITH_INSURANCE_INACTIVE("CON_SEGUROS_NO_ACTIVOS"),
    STUDIO("EN_ESTUDIO"),
    UNKNOWN("UNKNOWN");

    companion object {
        /**
         * Any code outside the four known params returns UNKNOWN, so callers never receive null.
         */
        fun fromValue(value: String): InsuranceWindowStatus {
            return when (value) {
                EMPTY_INSURANCE_WINDOW.param -> EMPTY_INSURANCE_WINDOW
                WITH_INSURANCE_WINDOW.param -> WITH_INSURANCE_WINDOW
                WITH_INSURANCE_INACTIVE.param -> WITH_INSURANCE_INACTIVE
                STUDIO.param -> STUDIO
                else -> UNKNOWN
            }
        }
    }
}
