/*
 * Carries a card value and an optional date range as a request body with JSON keys TARJETA,
 * FECHA_INICIO and FECHA_FIN.
 */
package com.braroto.drarivan.data.remote.dto.purchases

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RenraTraQueryRequestDTO(
    @param:Json(name = "TARJETA")
    val card: String,

    @param:Json(name = "FECHA_INICIO")
    val startDate: String?,

    @param:Json(name = "FECHA_FIN")
    val endDate: String?,
)
