/*
 * Holds one documentation record mapped from JSON with upper-case keys; title and subtitle are the
 * only properties that may be absent or null.
 */
package com.braroto.android_mailbox.data.procedure.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Title and subtitle are the only parameters with defaults, so a reader of this class must be able
 * to leave them unset.
 */
@JsonClass(generateAdapter = true)
data class DocumentationDTO(
    @Json(name = "NOTIF_HASH_ID") val notifyHashId: String,
    @Json(name = "API_ID") val apiId: String,
    @Json(name = "FECHA_INICIO") val dateStart: String,
    @Json(name = "FECHA_FIN")val dateEnd: String,
    @Json(name = "TITULO")val title: String? = null,
    @Json(name = "SUBTITULO")val subtitle: String? = null,
    @Json(name = "TIPO")val type: String,
    @Json(name = "SUBTIPO")val subtype: String,
    @Json(name = "ESTADO")val status: String,
)
