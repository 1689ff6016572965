/*
 * Moshi response model holding a required simulation id under ID_SIMULACION and a required list of
 * DOCUMENTOS entries.
 */
package com.braroto.android_new_seguros.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class InsuranceOnOffCalculationSimulationResponseDTO(
    @Json(name = "ID_SIMULACION") val simulationId: String,
    @Json(name = "DOCUMENTOS") val documents: List<DocumentDTO>
)
