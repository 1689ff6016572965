/*
 * Holds the basic-data section as seven nullable Strings mapped to upper-case JSON keys by @Json.
 * Every property defaults to null, so a missing key leaves it null, and amounts stay as text
 * rather than numbers.
 */
package com.braroto.android_onboarding.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BasicDataDTO(
    @Json(name = "CARRUSEL") val type: String? = null,
    @Json(name = "IMPORTE_MAX") val amountMax: String? = null,
    @Json(name = "IMPORTE_MIN") val amountMin: String? = null,
    @Json(name = "IMPORTE_MAX_CENTIMOS") val amountMaxCents: String? = null,
    @Json(name = "IMPORTE_MIN_CENTIMOS") val amountMinCents: String? = null,
    @Json(name = "IMPORTE_STEP") val amountStep: String? = null,
    @Json(name = "IMPORTE_STEP_CENTIMOS") val amountStepCents: String? = null

)
