/*
 * Request body carrying a card number under the JSON key TARJETA.
 */
package com.braroto.android_gp_manager.data.model.bankobjects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuaviRaRequestDTO(
        @Json(name = "TARJETA") val cardNumber: String
)
