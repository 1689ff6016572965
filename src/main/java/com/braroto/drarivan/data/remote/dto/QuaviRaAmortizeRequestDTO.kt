/*
 * Seven non-null string fields serialized under upper-case JSON keys, such as cardNumber under
 * "TARJETA". The amount, under "IMPORTE_CENTIMOS", is carried as a string, not a number.
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuaviRaAmortizeRequestDTO(
    @Json(name = "TARJETA")
    val cardNumber: String,
    @Json(name = "CODIGO_ENTIDAD")
    val entityCode: String,
    @Json(name = "NUMERO_CUENTA_TARJ")
    val accountNumberTarj: String,
    @Json(name = "NUM_REF_EXT")
    val refExtNumber: String,
    @Json(name = "NUM_EXTRACTO")
    val abstractNumber: String,
    @Json(name = "NUM_MOVIMIENTO")
    val movementNumber: String,
    @Json(name = "IMPORTE_CENTIMOS")
    val amount: String,
)
