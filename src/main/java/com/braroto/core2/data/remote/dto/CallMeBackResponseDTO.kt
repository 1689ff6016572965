/*
 * Holds the TITULO and SUBTITULO strings of a call-me-back response, either of which may be null.
 */
package com.braroto.core2.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallMeBackResponseDTO(
    @Json(name = "TITULO")   val title: String?,
    @Json(name = "SUBTITULO") val subtitle: String?
)
