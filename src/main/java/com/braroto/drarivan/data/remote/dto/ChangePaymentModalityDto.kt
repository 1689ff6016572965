/*
 * Holds two optional strings read from the JSON keys 01_LIN_PAN_Info Extendida and 00_TIPO.
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePaymentModalityDto(
    @Json(name = "01_LIN_PAN_Info Extendida") val title: String? = null,
    @Json(name = "00_TIPO") val text: String? = null
)
