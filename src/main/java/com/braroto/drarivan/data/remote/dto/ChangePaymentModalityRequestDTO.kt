/*
 * Request body of four nullable strings under TARJETA, MODALIDAD, VALOR and VALOR_CENTIMOS, none
 * with a default.
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePaymentModalityRequestDTO(
    @Json(name = "TARJETA") val cardNumber: String?,
    @Json(name = "MODALIDAD") val modality: String?,
    @Json(name = "VALOR") val value: String?,
    @Json(name = "VALOR_CENTIMOS") val valueCents: String?
)
