/*
 * Models a JSON object of fourteen optional fields. Every property is nullable and defaults to
 * null, so a key absent from the JSON stays null instead of failing. Amounts appear both as text
 * and as a Long count of cents. Flags such as INTERNA are kept as raw strings, so any parsing or
 * comparison is left to the caller.
 */
package com.braroto.sendmoney_transfer.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * As a data class it gets value equality, hashCode and copy() over all fourteen properties.
 */
@JsonClass(generateAdapter = true)
data class TransferCommissionDTO(
    @Json(name = "RESULTADO") val result: String? = null,
    @Json(name = "FAVORITO_URL") val favoriteURL: String? = null,
    @Json(name = "IMPORTE") val amount: String? = null,
    @Json(name = "IMPORTE_CENTIMOS") val amountCents: Long? = null,
    @Json(name = "MONEDA") val currency: String? = null,
    @Json(name = "MONEDA_HOST") val currencyHost: String? = null,
    @Json(name = "TASA_ANUAL_EQUIVALENTE") val equivalentAnnualTax: String? = null,
    @Json(name = "PORCENTAJE_COMISION") val percentageCommission: String? = null,
    @Json(name = "PORCENTAJE_COMISION_PORDIEZMIL") val percentageCommissionPerTenThousand: String? = null,
    @Json(name = "SOPORTA_TRANSFERENCIA_INMEDIATA") val inmediateTransferSupported: String? = null,
    @Json(name = "COSTE_TRANSFERENCIA_INMEDIATA_CENTIMOS") val inmediateTransferAmountCents: Long? = null,
    @Json(name = "COSTE_TRANSFERENCIA_INMEDIATA") val inmediateTransferAmount: String? = null,
    @Json(name = "INTERNA") val isInternal: String? = null,
    @Json(name = "DIRECCION_OBLIGATORIA") val addressRequired: String? = null
)
