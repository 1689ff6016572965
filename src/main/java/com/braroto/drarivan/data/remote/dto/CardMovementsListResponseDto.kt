/*
 * A response with the MOVIMIENTOS list and the MAS_MOVIMIENTOS string, which defaults to "" when
 * omitted.
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardMovementsListResponseDto(
    @Json(name = "MOVIMIENTOS") val movements: List<CardMovementDto>?,
    @Json(name = "MAS_MOVIMIENTOS") val hasMore: String? = ""
)
