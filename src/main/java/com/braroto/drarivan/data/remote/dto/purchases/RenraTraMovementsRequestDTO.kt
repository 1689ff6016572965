/*
 * Pairs two required strings, mapped to the JSON keys TARJETA and TIPO_EXTRACTO, with data-class
 * equality.
 */
package com.braroto.drarivan.data.remote.dto.purchases

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RenraTraMovementsRequestDTO(
    @Json(name = "TARJETA")
    val cardNumber: String,
    @Json(name = "TIPO_EXTRACTO")
    val cardStatementType: String,
)
