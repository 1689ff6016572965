/*
 * Lists the operation status values carried in the JSON data. No adapter is requested for it, so
 * its JSON form is decided by the enum handling of the Moshi instance in use.
 */
package com.braroto.syteza.data.remote.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class SytezaOperationStatusDto {
    REGISTRADA,
    REGISTRADA_PENDIENTE_REGISTRO_RECEPTOR,
    SOLICITADA,
    SOLICITADA_PENDIENTE_REGISTRO_RECEPTOR,
    PENDIENTE,
    ACEPTADA,
    RECHAZADA_EN_TRAMITACION,
    ANULADA_POR_ORDENANTE,
    RECHAZADA_POR_BENEFICIARIO,
    RECHAZADA_EN_ABONO,
    CADUCADA,
    PENDIENTE_DEVOLUCION,
    DEVUELTA_POR_ENTIDAD,
    DEVUELTA_POR_ORDENANTE,
    DEVUELTA_POR_BENEFICIARIO,
    SOLICITUD_RETROCESION,
    DESCONOCIDO,
}
