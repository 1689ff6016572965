/*
 * Request body for creating a virtual card. Four non-null strings must be supplied. LIMITE and
 * RESULTADO_COMPLETO carry Kotlin defaults, so callers may omit them. COLOR_PERSONALIZADO and
 * IMPORTE_CENTIMOS are nullable but have no default, so they must be passed explicitly.
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateVirtualCardRequestDTO(
    @Json(name = "TARJETA") val cardNumber: String,
    @Json(name = "ALIAS") val cardAlias: String,
    @Json(name = "CODIGO_MONEDA") val currencyCode: String,
    @Json(name = "CADUCIDAD") val expirationTime: String,
    @Json(name = "LIMITE") val authorizedAmount: String = "",
    @Json(name = "COLOR_PERSONALIZADO") val personalizedColor: String?,
    @Json(name = "IMPORTE_CENTIMOS") val authorizedAmountCents: String?,
    @Json(name = "RESULTADO_COMPLETO") val completeResult: String? = "S"
)
