/*
 * Holds two required strings serialized under the JSON keys NUC_TARIFA_PLANA and NUC, with a Moshi
 * adapter requested for the class.
 */
package com.braroto.android_new_seguros.data.model.flatrate

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FlatRateRemoveInsuranceRequestDTO(
        @Json(name = "NUC_TARIFA_PLANA")
        val nucFlatRate: String,

        @Json(name = "NUC")
        val nucInsurance: String
)
