/*
 * Wraps a single required string stored under the JSON key RESULTADO.
 */
package com.alnezo.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReinforcementSelectionResponseDTO(
	@Json(name = "RESULTADO")
    val result: String
)
