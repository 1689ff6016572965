/*
 * Holds a table response: the interest total as a string and the amortization rows, both required.
 */
package com.braroto.drarivan.data.remote.dto.purchases

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RenraTraTableResponseDTO(
    @Json(name = "TOTAL_INTERESES") val interestTotal: String,
    @Json(name = "CUADRO_AMORTIZACION") val amortizationTable: List<AmortizationTableMovementDTO>
)
