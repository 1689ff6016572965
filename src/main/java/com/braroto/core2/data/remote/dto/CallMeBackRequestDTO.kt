/*
 * Wraps a call-me-back request as PRODUCTO and ACCION strings plus a nested PARAMETROS object, all
 * nullable.
 */
package com.braroto.core2.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallMeBackRequestDTO(
    @Json(name = "PRODUCTO")   val product: String?,
    @Json(name = "ACCION")     val action: String?,
    @Json(name = "PARAMETROS") val parameters: CallMeBackParamsDTO?
)
