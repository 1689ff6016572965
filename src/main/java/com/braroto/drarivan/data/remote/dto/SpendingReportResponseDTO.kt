/*
 * Holds a required "RESULTADO" string and an optional "MOVIMIENTOS" list of ExpenseTypeDTO
 * entries.
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpendingReportResponseDTO(
    @Json(name = "RESULTADO")
    val result: String,

    @Json(name = "MOVIMIENTOS")
    val expenses: List<ExpenseTypeDTO>?
)
