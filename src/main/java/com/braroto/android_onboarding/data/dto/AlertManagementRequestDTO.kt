package com.braroto.android_onboarding.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * type is required on read; the contract and alert list may be omitted.
 */
@JsonClass(generateAdapter = true)
data class AlertManagementRequestDTO(
    @Json(name = "CODIGOOPERACION") val type: String,
    @Json(name = "DATOS_CONTRATO") val dataContract: ContractDataDTO? = null,
    @Json(name = "DATOS_ALERTAS") val listAlert: List<AlertDTO>? = null,
)
