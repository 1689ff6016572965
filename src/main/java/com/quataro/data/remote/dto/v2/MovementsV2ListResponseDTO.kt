/*
 * Holds a movements list response: MOVIMIENTOS is required, and HAY_MAS and URL_MAS are optional
 * strings.
 */
package com.quataro.data.remote.dto.v2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MovementsV2ListResponseDTO(
    @Json(name = "MOVIMIENTOS") val movements: List<MovementV2DTO>,
    @Json(name = "HAY_MAS") val hasMore: String? = null,
    @Json(name = "URL_MAS") val urlMore: String? = null,
)
