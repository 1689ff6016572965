/*
 * Holds the two beta flags from JSON as nullable strings, both null when a key is absent.
 */
package com.braroto.abancamovil.android_beta_manager.data.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BetaStatusDTO(
    @Json(name = "BETA_APUNTADO") val betaOn: String? = null,
    @Json(name = "BETA_PERMITIDO") val betaAllowed: String? = null
)
