/*
 * Carries one required, non-null string mapped to the JSON key "MSISDN".
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultRequestPinDto(
    @Json(name = "MSISDN")
    val msisdn: String,
)
