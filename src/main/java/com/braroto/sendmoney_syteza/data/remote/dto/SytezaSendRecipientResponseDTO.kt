/*
 * Holds one recipient entry of a send response: sender name and status, plus recipient phone,
 * name, status and optional photo id; the phone defaults to empty and the photo to null.
 */
package com.braroto.sendmoney_syteza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SytezaSendRecipientResponseDTO(
    @Json(name = "SYTEZA_NOMBRE_ORDENANTE") val senderName: String,
    @Json(name = "SYTEZA_ESTADO_ORDENANTE") val senderStatus: String,
    @Json(name = "TELEFONO") val recipientPhone: String = "",
    @Json(name = "SYTEZA_NOMBRE_BENEFICIARIO") val recipientName: String,
    @Json(name = "SYTEZA_ESTADO_BENEFICIARIO") val recipientStatus: String,
    @Json(name = "SYTEZA_ID_FOTO_BENEFICIARIO") val recipientPhoto: String? = null
)
