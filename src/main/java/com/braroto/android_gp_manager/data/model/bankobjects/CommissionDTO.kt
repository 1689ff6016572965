package com.braroto.android_gp_manager.data.model.bankobjects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is required and non-null, so parsing fails if any key is missing or null.
 */
@JsonClass(generateAdapter = true)
class CommissionDTO(
        @Json(name = "CODIGO")
        val code: String,
        @Json(name = "DESCRIPCION")
        val description: String,
        @Json(name = "VALOR")
        val value: String,
        @Json(name = "UNIDAD")
        val unit: String
)
