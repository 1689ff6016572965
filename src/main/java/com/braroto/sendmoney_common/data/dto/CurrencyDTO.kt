package com.braroto.sendmoney_common.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both properties are non-null, so CODIGO and DESCRIPCION must each be present and not null, or parsing throws.
 */
@JsonClass(generateAdapter = true)
data class CurrencyDTO(
    @Json(name = "CODIGO") val code: String,
    @Json(name = "DESCRIPCION") val description: String
)
