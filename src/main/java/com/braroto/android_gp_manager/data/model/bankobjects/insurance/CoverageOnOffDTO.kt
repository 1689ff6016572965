package com.braroto.android_gp_manager.data.model.bankobjects.insurance

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

//  Coverage on / off
@JsonClass(generateAdapter = true)
data class CoverageOnOffDTO(
    @Json(name = "API_ID") val apiId: String,
    @Json(name = "CODIGO_COBERTURA") val code: String,
    @Json(name = "TITULO") val title: String,
    @Json(name = "SUBTITULO") val subtitle: String,
    @Json(name = "FECHA_PROTEGIDO_HASTA") val dateCoverageTo: String?,
    @Json(name = "ESTADO") val status: String,
    @Json(name = "FECHA_ULTIMA_ACTIVACION") val dateLastActivation: String?,
    @Json(name = "FECHA_ULTIMA_DESACTIVACION") val dateLastDeactivation: String?,
    @Json(name = "COSTE_MENSUAL") val monthlyCost: BalanceDTO
) : Serializable
