/*
 * Holds a single required text string read from the TEXTO key.
 */
package com.braroto.android_new_gdpr.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class ItemPermitDeniedDTO(
    @Json(name = "TEXTO") val text: String
)
