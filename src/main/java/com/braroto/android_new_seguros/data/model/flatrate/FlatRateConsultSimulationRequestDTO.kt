package com.braroto.android_new_seguros.data.model.flatrate

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ```
 * // JSON represented by the FlatRateConsultSimulationRequestDTO
 * {
 *     "ID_SIMULACION": "SEG99999",
 *     "NUC_TARIFA_PLANA": ""
 * }
 * ```
 */
@JsonClass(generateAdapter = true)
public class FlatRateConsultSimulationRequestDTO(
    @param:Json(name = "ID_SIMULACION") public val simulationId: String? = null,
    @param:Json(name = "NUC_TARIFA_PLANA") public val nucFlatRate: String? = null
)
