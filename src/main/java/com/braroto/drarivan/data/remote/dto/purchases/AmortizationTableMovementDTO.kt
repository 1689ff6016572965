/*
 * Holds one row of a purchase amortization table as received in JSON, with each uppercase key
 * mapped to a property. Each money amount arrives twice, as a String and as a Long in cents, and
 * the liquidation date also comes as two strings.
 */
package com.braroto.drarivan.data.remote.dto.purchases

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds the adapter for this class. Because every property is non-null with no
 * default, a missing or null key makes parsing fail.
 */
@JsonClass(generateAdapter = true)
data class AmortizationTableMovementDTO(
    @Json(name = "CUADRO_KEY")
    val tableKey: String,
    @Json(name = "CUOTA_CAPITAL")
    val feeCapital: String,
    @Json(name = "CUOTA_CAPITAL_CENTIMOS")
    val feeCapitalCent: Long,
    @Json(name = "CUOTA_FIJA")
    val feeFixed: String,
    @Json(name = "CUOTA_FIJA_CENTIMOS")
    val feeFixedCent: Long,
    @Json(name = "CUOTA_INTERESES")
    val interestFee: String,
    @Json(name = "CUOTA_INTERESES_CENTIMOS")
    val interestFeeCent: Long,
    @Json(name = "CUOTA_TOTAL")
    val totalFee: String,
    @Json(name = "CUOTA_TOTAL_CENTIMOS")
    val totalFeeCent: Long,
    @Json(name = "IMPORTE_PENDIENTE")
    val pendingAmount: String,
    @Json(name = "IMPORTE_PENDIENTE_CENTIMOS")
    val pendingAmountCents: Long,
    @Json(name = "MES_NUM")
    val monthNumber: Int,
    @Json(name = "FECHA_LIQUIDACION")
    val liquidationDate: String,
    @Json(name = "FECHA_LIQUIDACION_RAW")
    val liquidationDateRaw: String
)
