package com.braroto.android_mailbox.data.signature.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DTO for the response to a deferred signature sign application.
 * - @Json(name) maps each property to its key in the backend JSON.
 * - description and notice are optional (they may not exist in the JSON) → nullable + default null.
 */
@JsonClass(generateAdapter = true)
class SyriRexSignApplicationResponseDTO(
    @Json(name = "TXT_TITULO") val title: String,
    @Json(name = "TXT_DESCRIPCION") val description: String? = null,
    @Json(name = "TXT_AVISO") val notice: String? = null
)
