package com.braroto.sendmoney_syteza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * TELEFONO defaults to "" and SYTEZA_ID_FOTO_DEUDOR to null when absent; the other four keys are
 * required.
 */
@JsonClass(generateAdapter = true)
class SytezaRequestRecipientResponseDTO (
    @Json(name = "SYTEZA_NOMBRE_ORDENANTE")
    val senderName: String,

    @Json(name = "SYTEZA_ESTADO_ORDENANTE")
    val senderStatus: String,

    @Json(name = "TELEFONO")
    val recipientPhone: String = "",

    @Json(name = "SYTEZA_NOMBRE_DEUDOR")
    val recipientName: String,

    @Json(name = "SYTEZA_ESTADO_DEUDOR")
    val recipientSatus: String,

    @Json(name = "SYTEZA_ID_FOTO_DEUDOR")
    val recipientPhoto: String? = null
)
