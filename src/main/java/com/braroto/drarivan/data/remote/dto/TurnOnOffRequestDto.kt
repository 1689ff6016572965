/*
 * Wraps one nullable cardNumber string mapped to the JSON key "TARJETA".
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TurnOnOffRequestDto(

    @Json(name = "TARJETA")
    val cardNumber: String?,
)
