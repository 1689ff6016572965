/*
 * Models the reply to a pocket-change commission query, with the result, the commission in units,
 * cents and percent, the first and remaining instalment amounts and dates, the instalment count
 * and the annual and late interest, all kept as strings.
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only IMPORTE_CUOTA_UNO_CENTIMOS and INTERES_DEMORA may be null or absent; every other key must
 * be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class QuaviRaChangePocketCommissionResponseDTO(
    @Json(name = "RESULTADO")
    val result: String,
    @Json(name = "COMISION")
    val commission: String,
    @Json(name = "COMISION_CENTIMOS")
    val commissionCents: String,
    @Json(name = "PORCENTAJE_COMISION")
    val commissionPercent: String,
    @Json(name = "IMPORTE_CUOTA_UNO")
    val firstFeeAmount: String,
    @Json(name = "IMPORTE_CUOTA_UNO_CENTIMOS")
    val centsFirstFeeAmount: String?,
    @Json(name = "IMPORTE_RESTO_CUOTAS")
    val otherFeeAmount: String,
    @Json(name = "IMPORTE_RESTO_CUOTAS_CENTIMOS")
    val centsOtherFeeAmount: String,
    @Json(name = "FECHA_CUOTA_UNO")
    val dateFirstFee: String,
    @Json(name = "FECHA_RESTO_CUOTAS")
    val dateOtherFee: String,
    @Json(name = "NUM_PLAZOS")
    val instalments: String,
    @Json(name = "TIPO_INTERES_ANUAL")
    val anualInterest: String,
    @Json(name = "INTERES_DEMORA")
    val delayInterest: String?
)
