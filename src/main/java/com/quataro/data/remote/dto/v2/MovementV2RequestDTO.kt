package com.quataro.data.remote.dto.v2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// API_ID and TIPO are required; every other filter is optional.
@JsonClass(generateAdapter = true)
data class MovementV2RequestDTO(
    @Json(name = "API_ID") val apiId: String,
    @Json(name = "TIPO") val type: String,
    @Json(name = "FECHA_INICIO") val dateFrom: String? = null,
    @Json(name = "FECHA_FIN") val dateTo: String? = null,
    @Json(name = "IMPORTE_DESDE_CENTIMOS") val amountCentsFrom: String? = null,
    @Json(name = "IMPORTE_HASTA_CENTIMOS") val amountCentsTo: String? = null,
    @Json(name = "CONCEPTO") val concept: String? = null,
    @Json(name = "URL_MAS") val urlMore: String? = null,
)
