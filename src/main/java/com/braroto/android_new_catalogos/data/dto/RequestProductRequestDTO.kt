/*
 * Holds a required PRODUCTO string and an optional TIPO_PRODUCTO that defaults to null when the
 * key is absent.
 */
package com.braroto.android_new_catalogos.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RequestProductRequestDTO(
    @Json(name = "PRODUCTO")
    val product: String,

    @Json(name = "TIPO_PRODUCTO")
    val type: String? = null
)
