/*
 * One page of movements. hasMore becomes an empty string when MAS_MOVIMIENTOS is absent, but stays
 * null when the JSON holds an explicit null.
 */
package com.quataro.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountsMovementsListResponseDTO(
    @Json(name = "MOVIMIENTOS") val movements: List<MovementDTO>,
    @Json(name = "MAS_MOVIMIENTOS") val hasMore: String? = ""
)
