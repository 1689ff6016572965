/*
 * Holds one virtual card record as Moshi parses it from JSON, with each property bound to an
 * uppercase key through @Json. Every value arrives as a String, amounts and dates included, so any
 * numeric or date handling has to happen after parsing.
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi's codegen build the adapter at compile time. Only the last
 * two properties are nullable; a missing or null value for any other key makes parsing throw.
 */
@JsonClass(generateAdapter = true)
data class VirtualCardDTO(
    @Json(name = "ID")
    val virtualCardId: String,
    @Json(name = "TARJETA")
    val cardNumber: String,
    @Json(name = "ALIAS")
    val cardAlias: String,
    @Json(name = "CVV2")
    val cvv2: String,
    @Json(name = "ESTADO")
    val state: String,
    @Json(name = "CODIGO_MONEDA")
    val currencyCode: String,
    @Json(name = "FECHA_ALTA")
    val dateOfDischarge: String,
    @Json(name = "CADUCIDAD")
    val expirationDate: String,
    @Json(name = "FECHA_FIN")
    val endDate: String,
    @Json(name = "IMPORTE_AUTORIZADO")
    val authorizedAmount: String,
    @Json(name = "IMPORTE_AUTORIZADO_EUROS")
    val authorizedAmountEuro: String,
    @Json(name = "IMPORTE_AUTORIZADO_CENTIMOS")
    val authorizedAmountCents: String,
    @Json(name = "IMPORTE_CARGADO")
    val chargedAmount: String,
    @Json(name = "IMPORTE_CARGADO_EUROS")
    val chargedAmountEuro: String,
    @Json(name = "IMPORTE_CARGADO_CENTIMOS")
    val chargedAmountCents: String,
    @Json(name = "IMPORTE_SOLICITADO")
    val requestedAmount: String,
    @Json(name = "IMPORTE_SOLICITADO_EUROS")
    val requestedAmountEuro: String,
    @Json(name = "IMPORTE_SOLICITADO_CENTIMOS")
    val requestedAmountCents: String,
    @Json(name = "COLOR_PERSONALIZADO")
    val colorPersonalize: String?,
    @Json(name = "RESULTADO_COMPLETO")
    val resultComplete: String?
)
