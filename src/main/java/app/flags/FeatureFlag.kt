/*
 * Enumerates five named feature switches; the enum holds no values or behavior.
 */
package app.flags

enum class FeatureFlag {
    FLAG_LEGACY_MAIL,
    FLAG_DIRECT_PDF,
    FLAG_DESCARGA_NUM,
    FLAG_CERTIFICADO_TITULARIDAD,
    FLAG_JUSTIFICANTE_MOVIMIENTO
}
