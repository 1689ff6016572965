/*
 * Response body holding the list of special purchase detail entries, read from the JSON key
 * DETALLES.
 */
package com.braroto.drarivan.data.remote.dto.purchases

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpecialPurchasesDetailResponseDTO(
    @Json(name = "DETALLES")
    val details: List<SpecialPurchaseDetailDTO>
)
