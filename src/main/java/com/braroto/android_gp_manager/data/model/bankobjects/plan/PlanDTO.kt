/*
 * Describes one plan entry as Moshi reads it from JSON, mapping each uppercase JSON key onto a
 * Kotlin property. The nine text fields are non-nullable and have no defaults, so the paired
 * adapter must find every one of them. The five BalanceDTO amounts are nullable.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.plan

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanDTO(
    @Json(name = "DAT_PLAN") val data: String,
    @Json(name = "MODALIDAD") val modality: String,
    @Json(name = "PARTICIPACIONES") val participation: String,
    @Json(name = "FECHA_VALORACION") val assessmentDate: String,
    @Json(name = "VALOR_LIQUIDAT") val liquidationValue: BalanceDTO?,
    @Json(name = "SALDO") val balance: BalanceDTO?,
    @Json(name = "CUOTA") val fee: BalanceDTO?,
    @Json(name = "INDICA_SISTEMAT") val indicator: String,
    @Json(name = "PERIODICIDAD") val periodicity: String,
    @Json(name = "CTA_ASOCIADA_IBAN") val account: String,
    @Json(name = "DISPONIBILIDAD") val availability: String,
    @Json(name = "LIMITE_APORTA") val inputLimit: BalanceDTO?,
    @Json(name = "MIN_APORTA") val minimumInput: BalanceDTO?,
    @Json(name = "NOTIF_HASH_ID") val notificationHashId: String
)
