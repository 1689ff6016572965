/*
 * Response body for card creation, mapped by Moshi from upper-case JSON keys; only TJ_VIRTUAL may
 * be missing, in which case it defaults to null.
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateVirtualCardResponseDTO(
    @Json(name = "TARJETA") val cardNumber: String,
    @Json(name = "ALIAS") val cardAlias: String,
    @Json(name = "CADUCIDAD") val expirationDate: String,
    @Json(name = "CVV2") val cvv2: String,
    @Json(name = "COLOR_PERSONALIZADO") val personalizedColor: String?,
    @Json(name = "TJ_VIRTUAL") val virtualCardDTO: VirtualCardDTO? = null,
)
