/*
 * Holds a send response: a result string, a list of SendContactDTO entries and an optional
 * favorite URL.
 */
package com.braroto.sendmoney_syteza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SytezaSendResponseDTO(
    @Json(name = "RESULTADO") val result: String,
    @Json(name = "SYTEZA_BENEFICIARIOS") val contacts: List<SendContactDTO>,
    @Json(name = "FAVORITO_URL") val favoriteUrl: String? = null
)
