/*
 * Declares the response model for an internal transfer result, mapping uppercase JSON keys to
 * Kotlin properties through Moshi annotations. Only the result string is required; the six other
 * string fields default to null when absent.
 */
package com.braroto.sendmoney_internaltransfer.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class InternalTransferResultDTO(
    @Json(name = "RESULTADO")
    val result: String,
    @Json(name = "REFERENCIA_SEPA")
    val sepaReference: String? = null,
    @Json(name = "TASA_ANUAL_EQUIVALENTE")
    val equivalentAnnualTax: String? = null,
    @Json(name = "PORCENTAJE_COMISION")
    val percentageCommission: String? = null,
    @Json(name = "PORCENTAJE_COMISION_PORDIEZMIL")
    val percentageCommissionPerTenThousand: String? = null,
    @Json(name = "FECHA_CUOTA_UNO")
    val dateFirstInstallment: String? = null,
    @Json(name = "FAVORITO_URL")
    val favoriteURL: String? = null
)
