/*
 * Holds a send request: amount in cents as a string, concept, origin, optional file id, recipients
 * and payment type, each bound to its uppercase JSON key.
 */
package com.braroto.sendmoney_syteza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SytezaSendDTO(
    @Json(name = "IMPORTE_CENTIMOS") val centsAmount: String,
    @Json(name = "CONCEPTO") val concept: String,
    @Json(name = "ORIGEN") val origin: String,
    @Json(name = "ID_TEMPORAL_FICHERO") val fileId: String? = null,
    @Json(name = "DESTINATARIOS") val recipients: List<SytezaContactDTO>,
    @Json(name = "SYTEZA_TIPO_PAGO") val paymentType: String
)
