/*
 * Holds a virtual card limit change with four required fields: limit, card id, new limit in cents,
 * and a nested VirtualCardDTO.
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangeLimitVirtualCardRequestDTO(
    @Json(name = "LIMITE") val limit: String,
    @Json(name = "TARJETA") val cardId: String,
    @Json(name = "IMPORTE_CENTIMOS") val newLimitAsCents: String,
    @Json(name = "TJ_VIRTUAL") val virtualCardDTO: VirtualCardDTO
)
