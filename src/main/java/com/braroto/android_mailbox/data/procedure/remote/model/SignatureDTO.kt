/*
 * Declares the JSON shape of a signature entry for Moshi, with required String fields and a list
 * of IntervenerDTO.
 */
package com.braroto.android_mailbox.data.procedure.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * CATEGORIA is the only optional key; when it is absent, category becomes an empty string through
 * its default.
 */
@JsonClass(generateAdapter = true)
data class SignatureDTO(
    @Json(name = "NOTIF_HASH_ID")
    val notifyHasId: String,

    @Json(name = "API_ID")
    val apiId: String,

    @Json(name = "FECHA_INICIO")
    val dateStart: String,

    @Json(name = "FECHA_FIN")
    val dateEnd: String,

    @Json(name = "TIPO")
    val type: String,

    @Json(name = "ESTADO")
    val status: String,

    @Json(name = "DESCRIPCION")
    val description: String,

    @Json(name = "INTERVINIENTES")
    val inteveners: List<IntervenerDTO>,

    @Json(name = "CATEGORIA")
    val category: String = ""
)
