/*
 * Declares a response value whose ten properties are tied to uppercase JSON keys through @Json,
 * with amounts, percentage and dates all kept as text.
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi uses the matching adapter class; only the two cents fields are
 * nullable, so the other eight keys must be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class QuaviRaChangeInstalmentCommissionResponseDTO(
    @Json(name = "RESULTADO") val result: String,
    @Json(name = "COMISION") val commission: String,
    @Json(name = "COMISION_CENTIMOS") val commissionCents: String,
    @Json(name = "PORCENTAJE_COMISION") val commissionPercent: String,
    @Json(name = "IMPORTE_CUOTA_UNO") val firstFeeAmount: String,
    @Json(name = "IMPORTE_CUOTA_UNO_CENTIMOS") val centsFirstFeeAmount: String?,
    @Json(name = "IMPORTE_RESTO_CUOTAS") val otherFeeAmount: String,
    @Json(name = "IMPORTE_RESTO_CUOTAS_CENTIMOS") val centsOtherFeeAmount: String?,
    @Json(name = "FECHA_CUOTA_UNO") val dateFirstFee: String,
    @Json(name = "FECHA_RESTO_CUOTAS") val dateOtherFee: String
)
