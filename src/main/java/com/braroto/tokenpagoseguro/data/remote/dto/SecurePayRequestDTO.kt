/*
 * Carries the signature, acceptance answer and payment operation id, serialized under uppercase
 * Spanish JSON keys.
 */
package com.braroto.tokenpagoseguro.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SecurePayRequestDTO(
    @Json(name = "FIRMA") val signature: String,
    @Json(name = "ACEPTAR") val confirmation: String,
    @Json(name = "ID_OPERACION_PAGO") val operationId: String
)
