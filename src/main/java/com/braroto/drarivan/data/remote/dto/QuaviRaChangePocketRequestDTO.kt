package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi resolves this class through QuaviRaChangePocketRequestDTOJsonAdapter in the same
 * package, so both names must stay in step.
 */
@JsonClass(generateAdapter = true)
data class QuaviRaChangePocketRequestDTO(
    @Json(name = "TARJETA")
    val cardNumber: String,
    @Json(name = "CODIGO_ENTIDAD")
    val entityCode: String,
    @Json(name = "BOLSILLO")
    val pocket: String,
    @Json(name = "NUM_EXTRACTO")
    val abstractNumber: String,
    @Json(name = "NUM_MOVIMIENTO")
    val movementNumber: String,
    @Json(name = "BOLSILLO_DESTINO")
    val destinationPocket: String,
    @Json(name = "NUM_PLAZOS")
    val instalments: String?
)
