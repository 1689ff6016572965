/*
 * Maps a client type string to its constant by exact, case-sensitive name, falling back to
 * DESCONOCIDO for any unmatched value.
 */
package app.insurance2

/**
 * Tipo de cliente.
 */
enum class ClientType {
    CUSTOM,
    LEGALES,
    DESCONOCIDO;

    companion object {
        fun parse(value: String): ClientType {
            return try {
                ClientType.valueOf(value)
            } catch (e: IllegalArgumentException) {
                DESCONOCIDO
            }
        }
    }
}
