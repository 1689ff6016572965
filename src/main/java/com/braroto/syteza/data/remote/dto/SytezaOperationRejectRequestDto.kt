package com.braroto.syteza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The reference key here is SYTEZA_REFERENCIA_OPERACION, unlike REFERENCIA_OPERACION in
 * SytezaOperationDTO. Only reason may be null.
 */
@JsonClass(generateAdapter = true)
data class SytezaOperationRejectRequestDto(
    @Json(name = "SYTEZA_REFERENCIA_OPERACION") val reference: String,
    @Json(name = "SYTEZA_TEXTO_RECHAZO") val reason: String?,
    @Json(name = "ESTADO_OPERACION") val status: String,
)
