package com.braroto.android_gp_manager.data.model.bankobjects.fund

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A single fund associated with an account.
 * Corresponds to each item in the "ITEMS" array.
 *
 * @param data -> Fund data.
 * @param modality -> Modality.
 * @param participation -> Participation in the fund.
 * @param assessmentDate -> Valuation date.
 * @param liquidationValue -> Liquidation value of the fund.
 * @param balance -> Fund balance.
 * @param euroBalance -> Fund balance in euros (EUR).
 * @param fee -> Fee.
 * @param indicator -> Indicator.
 * @param periodicity -> Periodicity.
 * @param account -> IBAN of the fund's associated account.
 * @param availability -> Fund availability.
 * @param nextContributionDate -> Next contribution date.
 * @param ownerShip -> Ownership type.
 * @param notificationHashId -> Notification hash ID.
 */
@JsonClass(generateAdapter = true)
data class FundDTO (
    @Json(name = "DAT_FONDO") val data: String,
    @Json(name = "MODALIDAD") val modality: String,
    @Json(name = "PARTICIPACIONES") val participation: String,
    @Json(name = "FECHA_VALORACION") val assessmentDate: String,
    @Json(name = "VALOR_LIQUIDAT") val liquidationValue: BalanceDTO?,
    @Json(name = "SALDO") val balance: BalanceDTO?,
    @Json(name = "SALDO_EUR") val euroBalance: BalanceDTO?,
    @Json(name = "CUOTA") val fee: BalanceDTO?,
    @Json(name = "INDICA_SISTEMAT") val indicator: String,
    @Json(name = "PERIODICIDAD") val periodicity: String,
    @Json(name = "CTA_ASOCIADA_IBAN") val account: String,
    @Json(name = "DISPONIBILIDAD") val availability: String,
    @Json(name = "FECHA_PROXIMA_APORTACION") val nextContributionDate: String,
    @Json(name = "TITULARIDAD") val ownerShip: String,
    @Json(name = "NOTIF_HASH_ID") val notificationHashId: String
)
