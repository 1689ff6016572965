/*
 * Holds the single required URL string returned for a broken-URL request.
 */
package com.braroto.android_inversiones.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class UrlBrokenResponseDTO(

    @Json(name = "URL")
    val url: String

) : Serializable
