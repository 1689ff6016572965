package com.braroto.sendmoney_common.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both keys must be present and non-null, or parsing throws.
 */
@JsonClass(generateAdapter = true)
data class CurrencyDTO(
    @Json(name = "CODIGO") val code: String,
    @Json(name = "DESCRIPCION") val description: String
)
