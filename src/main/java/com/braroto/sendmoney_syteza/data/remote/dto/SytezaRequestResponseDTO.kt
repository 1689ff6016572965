package com.braroto.sendmoney_syteza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response DTO returned by the server after a Syteza request.
 *
 * @property result The result of the operation.
 * @property operationStatus Status of the operation.
 * @property contacts List of contacts in the request.
 * @property favoriteUrl Favorite URL, if any.
 */
@JsonClass(generateAdapter = true)
data class SytezaRequestResponseDTO(
    @Json(name = "RESULTADO") val result: String,
    @Json(name = "SYTEZA_ESTADO_OPERACION") val operationStatus: String,
    @Json(name = "SYTEZA_SOLICITUDES") val contacts: List<RequestContactDTO>,
    @Json(name = "FAVORITO_URL") val favoriteUrl: String? = null
)
