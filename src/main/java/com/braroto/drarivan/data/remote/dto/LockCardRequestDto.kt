/*
 * Request body for locking a card: four nullable strings under the upper-case keys "TARJETA",
 * "ID_MOTIVO", "DUPLICADO" and "NOTAS".
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LockCardRequestDto(
    @Json(name = "TARJETA")
    val cardNumber: String?,
    @Json(name = "ID_MOTIVO")
    val reason: String?,
    @Json(name = "DUPLICADO")
    val duplicate: String?,
    @Json(name = "NOTAS")
    val note: String?
)
