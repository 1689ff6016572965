/*
 * Holds the parameter block of a call-me-back request: card number, amount, currency, apiId and
 * codeOperation, each an optional string under the JSON key in its annotation.
 */
package com.braroto.core2.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallMeBackParamsDTO(
    @Json(name = "tarjeta")           val cardNumber: String?,
    @Json(name = "importe")           val amount: String?,
    @Json(name = "moneda")            val currency: String?,
    @Json(name = "API_ID")            val apiId: String?,
    @Json(name = "CODIGO_OPERACION")  val codeOperation: String?
)
