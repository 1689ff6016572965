/*
 * Request body pairing a card number under TARJETA with a simulation identifier under
 * ID_SIMULACION; both are required.
 */
package com.braroto.drarivan.data.remote.dto.limits

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtendContractLimitsRequestDTO(
    @Json(name = "TARJETA") val cardNumber: String,
    @Json(name = "ID_SIMULACION") val simulationId: String
)
