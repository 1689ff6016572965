/*
 * Holds the authenticated landing URL from the URL_AUTENTICADA key, or null when it is absent.
 */
package com.braroto.abancamovil.android_beta_manager.data.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LandingUrlDTO(
    @Json(name = "URL_AUTENTICADA") val urlName: String? = null
)
