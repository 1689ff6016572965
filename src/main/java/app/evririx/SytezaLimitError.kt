package app.evririx

/**
 * The limit a Syteza send or request ran into, as the server's error data names it (CODIGO_ERROR):
 * amounts above or below the limits of one operation, or the daily and monthly totals and counts.
 * SytezaErrorResult reads it and the mappers turn it into the limit type the error screen shows.
 */
enum class SytezaLimitError {
    MAX_IMPORTE_ENVIO,
    MIN_IMPORTE_ENVIO,
    MAX_IMPORTE_ENVIO_DIARIO_SUPERADO,
    MAX_IMPORTE_ENVIO_MENSUAL_SUPERADO,
    MAX_ENVIOS_MES_SUPERADO,
    MAX_IMPORTE_SOLICITUD,
    MIN_IMPORTE_SOLICITUD,
    MAX_SOLICITUDES_MES_SUPERADO
}
