/*
 * Maps the commission response's upper-case JSON keys onto Kotlin properties for Moshi. Every
 * property is nullable and defaults to null, so a response that lacks a key still builds and
 * leaves that property null.
 */
package com.braroto.sendmoney_internaltransfer.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only amountCents is numeric (Long). Amounts, percentages and the date stay raw strings and are
 * not parsed or validated here.
 */
@JsonClass(generateAdapter = true)
data class InternalTransferCommissionDTO(
    @Json(name = "RESULTADO") val result: String? = null,
    @Json(name = "FAVORITO_URL") val favoriteURL: String? = null,
    @Json(name = "IMPORTE") val amount: String? = null,
    @Json(name = "IMPORTE_CENTIMOS") val amountCents: Long? = null,
    @Json(name = "MONEDA") val currency: String? = null,
    @Json(name = "MONEDA_HOST") val currencyHost: String? = null,
    @Json(name = "TASA_ANUAL_EQUIVALENTE") val equivalentAnnualTax: String? = null,
    @Json(name = "PORCENTAJE_COMISION") val percentageCommission: String? = null,
    @Json(name = "PORCENTAJE_COMISION_PORDIEZMIL") val percentageCommissionPerTenThousand: String? = null,
    @Json(name = "FECHA_CUOTA_UNO") val dateFirstInstallment: String? = null
)
