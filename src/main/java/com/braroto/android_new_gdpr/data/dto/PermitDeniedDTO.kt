/*
 * Holds denied-permission details: a required title, and an optional subtitle and item list, both
 * defaulting to null.
 */
package com.braroto.android_new_gdpr.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class PermitDeniedDTO(
    @Json(name = "TITULO") val title: String,
    @Json(name = "TEXTO") val subTitle: String? = null,
    @Json(name = "ITEMS") val items: List<String>? = null
)
