/*
 * Result of a flat-rate simulation: an id, a monthly fee as BalanceDTO, the next fee date and
 * bonus percentage as plain strings, and the insurance list.
 */
package com.braroto.android_new_seguros.data.model.flatrate

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.braroto.android_gp_manager.data.model.bankobjects.insurance.FlatRateInsuranceDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is non-nullable with no default, so the generated adapter is expected to reject a
 * null or absent value for any of the five keys.
 */
@JsonClass(generateAdapter = true)
class FlatRateCalculateSimulationResponseDTO(
    @Json(name = "ID_SIMULACION") val simulationId: String,
    @Json(name = "CUOTA_MENSUAL") val monthlyFee: BalanceDTO,
    @Json(name = "FECHA_PROXIMA_CUOTA") val dateNextFee: String,
    @Json(name = "PORCENTAJE_BONIFICACION") val bonusPercentage: String,
    @Json(name = "SEGUROS") val listInsurances: List<FlatRateInsuranceDTO>
)
