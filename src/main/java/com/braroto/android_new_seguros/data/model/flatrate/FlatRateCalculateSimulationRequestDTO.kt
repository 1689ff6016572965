/*
 * Request body carrying an optional flat-rate NUC and a required list of insurance NUCs.
 */
package com.braroto.android_new_seguros.data.model.flatrate

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FlatRateCalculateSimulationRequestDTO(
    @Json(name = "NUC_TARIFA_PLANA") val nucFlatRate: String?,
    @Json(name = "LISTA_NUCS_SEGUROS") val listNucInsurance: List<String>
)
