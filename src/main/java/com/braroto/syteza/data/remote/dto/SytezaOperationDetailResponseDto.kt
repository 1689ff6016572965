/*
 * Top-level detail response that pairs one operation with its beneficiary and payer users, each
 * under its own key and non-null.
 */
package com.braroto.syteza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SytezaOperationDetailResponseDto(
    @Json(name = "SYTEZA_OPERACION") val operation: SytezaOperationDTO,
    @Json(name = "SYTEZA_BENEFICIARIO") val beneficiary: SytezaUserDto,
    @Json(name = "SYTEZA_ORDENANTE") val payer: SytezaUserDto,
)
