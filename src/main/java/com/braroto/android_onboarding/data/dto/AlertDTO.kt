/*
 * One alert's JSON shape: TIPO is a required string, and the other four keys map to nullable
 * strings, two with null defaults.
 */
package com.braroto.android_onboarding.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlertDTO(
    @Json(name = "TIPO") val type: String,
    @Json(name = "ON") val on: String? = null,
    @Json(name = "IMPORTE") val amount: String?,
    @Json(name = "IMPORTE_CENTIMOS") val amountCents: String?,
    @Json(name = "MONEDA") val currency: String? = null,
)
