/*
 * Enum whose only constant is INMEDIATA_NO_DISPONIBLE; it has no fields.
 */
package app.model2

enum class ImmediateError {

    INMEDIATA_NO_DISPONIBLE
}
