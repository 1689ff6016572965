/*
 * Response holding only optional contract data under DATOS_CONTRATO, null when absent.
 */
package com.braroto.android_onboarding.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlertManagementResponseDTO(
    @Json(name = "DATOS_CONTRATO") val listDataContract: ContractDataDTO? = null,
)
