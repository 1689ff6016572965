/*
 * Holds one periodicity option, a code plus a description, both required in JSON.
 */
package com.braroto.sendmoney_common.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PeriodicityDTO(
    @Json(name = "CODIGO") val code: String,
    @Json(name = "DESCRIPCION") val description: String
)
