/*
 * Holds one on/off insurance record parsed from JSON: three optional dates, a status, active-day
 * counts stored as text, optional BalanceDTO amounts and an optional details object.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.insurance

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class DataOnOffDTO(
    @Json(name = "FECHA_ULTIMA_ACTIVACION")
    val dateLastActivation: String?,
    @Json(name = "FECHA_ULTIMA_DESACTIVACION")
    val dateLastDeactivation: String?,
    @Json(name = "FECHA_PROTEGIDO_HASTA")
    val dateProtectedUntil: String?,
    @Json(name = "ESTADO")
    val status: String,
    @Json(name = "DIAS_ACTIVO_MES_ACTUAL")
    val activeDaysCurrentMonth: String,
    @Json(name = "DIAS_ACTIVO_MES_ANTERIOR")
    val activeDaysLastMonth: String,
    @Json(name = "DIAS_ACTIVO_ULTIMO_ANIO")
    val activeDaysLastYear: String,
    @Json(name = "COSTE_DIARIO")
    val dailyCost: BalanceDTO?,
    @Json(name = "CAPITAL_ASEGURADO")
    val insuredCapital: BalanceDTO?,
    @Json(name = "IMPORTE_ULTIMO_MES")
    val amountLastMonth: BalanceDTO?,
    var detailsDTO: InsuranceOnOffDetailsDTO? = null
) : Serializable
