/*
 * Moshi request body carrying a required IBAN and an optional NUC_TARIFA_PLANA value that defaults
 * to null.
 */
package com.braroto.android_new_seguros.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class InsuranceOnOffCalculationSimulationRequestDTO(
    @Json(name = "IBAN") val iban: String,
    @Json(name = "NUC_TARIFA_PLANA") val nucFlatRate: String? = null
)
