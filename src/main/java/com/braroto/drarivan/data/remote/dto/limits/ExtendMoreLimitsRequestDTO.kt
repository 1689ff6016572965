package com.braroto.drarivan.data.remote.dto.limits

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DTO object that represents a request to extend more limits.
 *
 * @property cardNumber         card number.
 * @property limit              limit value.
 * @property currency           currency.
 */
@JsonClass(generateAdapter = true)
data class ExtendMoreLimitsRequestDTO(
    @Json(name = "TARJETA")
    val cardNumber: String,
    @Json(name = "LIMITE")
    val limit: String,
    @Json(name = "MONEDA")
    val currency: String
)
