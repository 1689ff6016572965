/*
 * Alert state response with four optional parts: basic data, contract data, DATOS_FACTURACION data
 * and a list of alerts, each null when missing.
 */
package com.braroto.android_onboarding.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlertStateResponseDTO(
    @Json(name = "DATOS_BASICOS") val dataBasic: BasicDataDTO? = null,
    @Json(name = "DATOS_CONTRATO") val dataContract: ContractDataDTO? = null,
    @Json(name = "DATOS_FACTURACION") val dataFac: DataFacDTO? = null,
    @Json(name = "DATOS_ALERTAS") val listAlert: List<AlertDTO>? = null,
)
