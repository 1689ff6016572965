/*
 * A Moshi body holding a nullable cardNumber under the JSON key TARJETA.
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardModalitiesRequestDTO(
    @Json(name = "TARJETA") val cardNumber: String?,
)
