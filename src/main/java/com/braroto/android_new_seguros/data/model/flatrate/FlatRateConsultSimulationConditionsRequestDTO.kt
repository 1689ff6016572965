package com.braroto.android_new_seguros.data.model.flatrate

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ```
 * // JSON represented by the FlatRateConsultSimulationConditionsRequestDTO
 * {
 *     "ID_SIMULACION": "SEG99999",
 *     "NUC_TARIFA_PLANA": "",
 *     "IBAN": ""
 * }
 * ```
 */
@JsonClass(generateAdapter = true)
public class FlatRateConsultSimulationConditionsRequestDTO(
    @param:Json(name = "ID_SIMULACION") public val simulationId: String,
    @param:Json(name = "NUC_TARIFA_PLANA") public val nucFlatRate: String? = null,
    @param:Json(name = "IBAN") public val iban: String
)
