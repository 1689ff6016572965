/*
 * Holds card, month and year strings mapped to the required JSON keys "TARJETA", "MES" and "ANNO".
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpendingReportRequestDTO(
    @Json(name = "TARJETA")
    val cardNumber: String,

    @Json(name = "MES")
    val month: String,

    @Json(name = "ANNO")
    val year: String
)
