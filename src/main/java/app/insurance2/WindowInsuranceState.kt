/*
 * Parses a window-insurance state by exact constant name; anything else, including a name in
 * another case, yields UNKNOWN instead of the IllegalArgumentException valueOf throws.
 */
package app.insurance2

/**
 * Estado de los seguros en ventana.
 */
enum class WindowInsuranceState {
    SIN_SEGUROS_EN_VENTANA,
    CON_SEGUROS_EN_VENTANA,
    EN_ESTUDIO,
    CON_SEGUROS_NO_ACTIVOS,
    UNKNOWN;

    companion object {
        fun parse(value: String): WindowInsuranceState {
            return try {
                WindowInsuranceState.valueOf(value)
            } catch (e: IllegalArgumentException) {
                UNKNOWN
            }
        }
    }
}
