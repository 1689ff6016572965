/*
 * Moshi response model with two optional parts, SEGUROS and TARIFA_PLANA, each null when its key
 * is absent.
 */
package com.braroto.android_new_seguros.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class InsuranceOnOffStartContractingResponseDTO(
    @Json(name = "SEGUROS") val insurance: InsuranceStartContractingDTO? = null,
    @Json(name = "TARIFA_PLANA") val flatRate: FlatRateStartContractingDTO? = null
)
