/*
 * Holds two required strings mapped to the JSON keys ESTADO and NUC_SEGURO_ONOFF.
 */
package com.braroto.android_new_seguros.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class InsuranceOnOffAcceptSimulationResponseDTO(
  @Json(name = "ESTADO") val state: String,
  @Json(name = "NUC_SEGURO_ONOFF") val nucInsuranceOnOff: String
)
