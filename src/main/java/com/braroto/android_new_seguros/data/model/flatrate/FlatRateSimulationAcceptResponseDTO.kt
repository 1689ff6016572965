/*
 * Holds the single required ESTADO string of a JSON response as state.
 */
package com.braroto.android_new_seguros.data.model.flatrate

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FlatRateSimulationAcceptResponseDTO(
        @Json(name = "ESTADO")
        val state: String
)
