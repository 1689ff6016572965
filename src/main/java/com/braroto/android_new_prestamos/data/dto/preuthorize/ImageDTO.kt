/*
 * Holds an image's required ID and an optional URL that defaults to null.
 */
package com.braroto.android_new_prestamos.data.dto.preuthorize

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageDTO(
    @Json(name = "ID")
    val id: String,
    @Json(name = "URL")
    val url: String? = null
)
