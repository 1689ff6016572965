/*
 * Holds a card number and its CVV2 code, serialized as TARJETA and CVV2.
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardPinRequestDto(
    @Json(name = "TARJETA") val cardNumber: String?,
    @Json(name = "CVV2") val cvv: String?
)
