/*
 * Holds the single required string that is read from the JSON key URL.
 */
package com.braroto.android_new_catalogos.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RequestProductResponseDTO(
    @Json(name = "URL")
    val url: String
)
