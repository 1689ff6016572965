/*
 * Holds the single reference sent under SYTEZA_REFERENCIA_OPERACION, which cannot be null.
 */
package com.braroto.syteza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SytezaOperationRequestDto(
    @Json(name = "SYTEZA_REFERENCIA_OPERACION")
    val reference: String,
)
