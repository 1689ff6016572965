/*
 * Holds a transfer response: result is required, while the four other fields default to null so a
 * reply may omit them; each maps to its upper-case JSON key.
 */
package com.braroto.sendmoney_ixvirex.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IxviRexResponseDTO(
    @Json(name = "RESULTADO") val result: String,
    @Json(name = "PINHALCASH_NOT_SENT") val pinIxviRexNotSent: String? = null,
    @Json(name = "TICKET_IXVIREX") val ticketIxviRex: String? = null,
    @Json(name = "FAVORITO_URL") val favoriteURL: String? = null,
    @Json(name = "REFERENCIA_IXVIREX") val referenceIxviRex: String? = null,
)
