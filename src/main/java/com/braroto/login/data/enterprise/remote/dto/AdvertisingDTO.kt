/*
 * Holds three string settings mapped from upper-case JSON keys; only the URL must be present, the
 * other two may be null.
 */
package com.braroto.login.data.enterprise.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdvertisingDTO(
    @Json(name = "VERSION_PUBLICIDAD") val version: String?,
    @Json(name = "URL_PUBLICIDAD") val url: String,
    @Json(name = "JAVASCRIPT_ENABLED") val enableJavascript: String?
)
