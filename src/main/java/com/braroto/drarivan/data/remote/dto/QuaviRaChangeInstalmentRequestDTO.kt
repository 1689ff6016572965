/*
 * Holds the five string fields of an instalment-change request, which Moshi maps to uppercase
 * Spanish JSON keys.
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is non-null, so decoding rejects null or absent keys.
 */
@JsonClass(generateAdapter = true)
data class QuaviRaChangeInstalmentRequestDTO(
    @Json(name = "TARJETA")
    val cardNumber: String,
    @Json(name = "BOLSILLO")
    val pocket: String,
    @Json(name = "NUM_EXTRACTO")
    val abstractNumber: String,
    @Json(name = "NUM_MOVIMIENTO")
    val movementNumber: String,
    @Json(name = "NUM_PLAZOS")
    val instalments: String
)
