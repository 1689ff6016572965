/*
 * Holds the fields of an outgoing transfer request and maps each Kotlin property to the upper-case
 * JSON key Moshi reads or writes; only confirm and phoneConfirmation may be null.
 */
package com.braroto.sendmoney_ixvirex.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IxviRexRequestDTO(
    @Json(name = "CUENTAORIGEN") val accountSource: String,
    @Json(name = "CONFIRMAR") val confirm: String?,
    @Json(name = "TLFDESTINO") val phoneDestination: String,
    @Json(name = "TLFCONFIRMACION") val phoneConfirmation: String?,
    @Json(name = "PINHALCASH") val pinIxviRex: String,
    @Json(name = "IMPORTE") val amount: String,
    @Json(name = "FECHACADUCIDAD") val expiryDate: String,
    @Json(name = "CONCEPTO") val concept: String,
)
