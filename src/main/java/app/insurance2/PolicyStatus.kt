/*
 * Maps a status string to its constant by exact name; any unrecognised value, including a
 * different case, is read as APAGADO.
 */
package app.insurance2

enum class PolicyStatus {
    ENCENDIDO,
    APAGADO,
    PROTEGIDO,
    ;

    companion object {
        fun parse(value: String): PolicyStatus {
            return try {
                PolicyStatus.valueOf(value)
            } catch (e: IllegalArgumentException) {
                APAGADO
            }
        }
    }

}
