/*
 * Holds three required string fields for a plan contribution request, each mapped to an upper-case
 * JSON key for Moshi.
 */
package com.braroto.android_inversiones.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanContributionRequestDTO(
    @Json(name = "DAT_PLAN") val dataPlan: String,
    @Json(name = "ORIGEN") val origin: String,
    @Json(name = "IMPORTE_CENTIMOS") val amountCents: String
)
