/*
 * Holds a single required phone number read from or written as TELEFONO.
 */
package com.braroto.sendmoney_syteza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SytezaContactQueryResponseDTO(
    @Json(name = "TELEFONO") val phone: String,
)
