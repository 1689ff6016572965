/*
 * Holds two required image URL strings, read from the JSON keys `url_claro` and `url_oscuro`.
 */
package com.braroto.core2.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class TargetImageDTO(
    @Json(name = "url_claro")
    val urlLight: String,

    @Json(name = "url_oscuro")
    val urlDark: String
) : Serializable
