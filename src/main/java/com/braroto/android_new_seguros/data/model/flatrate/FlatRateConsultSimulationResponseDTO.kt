package com.braroto.android_new_seguros.data.model.flatrate

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ```
 * // JSON represented by the FlatRateConsultSimulationResponseDTO
 * {
 *     "URL_DOCUMENTO": ""
 * }
 * ```
 */
@JsonClass(generateAdapter = true)
public class FlatRateConsultSimulationResponseDTO(
    @param:Json(name = "URL_DOCUMENTO") public val url: String
)
