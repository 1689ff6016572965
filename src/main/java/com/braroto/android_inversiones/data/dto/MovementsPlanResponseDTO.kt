/*
 * Response holding an optional SECUENCIA_ID and an optional MOVIMIENTOS list of plan movements,
 * both defaulting to null.
 */
package com.braroto.android_inversiones.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MovementsPlanResponseDTO(
    @Json(name = "SECUENCIA_ID")
    val sequenceId: String? = null,
    @Json(name = "MOVIMIENTOS")
    val movements: List<MovementPlanDTO>? = null,
) : Serializable
