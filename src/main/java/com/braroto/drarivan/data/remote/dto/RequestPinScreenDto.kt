/*
 * Holds three optional strings mapped to the JSON keys "00_TITULO", "00_LIN_PIN" and "00_TIPO",
 * each null when the key is absent.
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestPinScreenDto(

    @Json(name = "00_TITULO")
    val title: String?,

    @Json(name = "00_LIN_PIN")
    val pin: String?,

    @Json(name = "00_TIPO")
    val type: String?,
)
