package com.braroto.android_mailbox.data.signature.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DTO with the generic header.
 * - @Json(name) maps each property to its key in the backend JSON.
 * - iconUrl, subtitleFirst and subtitleSecond are optional (they may not exist in the JSON) → nullable + default null.
 */
@JsonClass(generateAdapter = true)
data class GenericHeaderDTO(
    @Json(name = "ID_ICONO")     val iconId: String,
    @Json(name = "URL_ICONO")    val iconUrl: String? = null,
    @Json(name = "TITULO")       val title: String,
    @Json(name = "SUBTITULO_1")       val subtitleFirst: String? = null,
    @Json(name = "SUBTITULO_2")       val subtitleSecond: String? = null,
)
