package com.braroto.drarivan.data.remote.dto.limits

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DTO object that represents a request to extend a simulation of a limit.
 *
 * @property cardNumber         card number.
 * @property limit              limit value.
 * @property currency           currency.
 * @property insurance          insurance
 */
@JsonClass(generateAdapter = true)
data class ExtendSimulationLimitsRequestDTO(
    @Json(name = "TARJETA")
    val cardNumber: String,
    @Json(name = "LIMITE")
    val limit: String,
    @Json(name = "MONEDA")
    val currency: String?,
    @Json(name = "SEGURO")
    val insurance: String
)
