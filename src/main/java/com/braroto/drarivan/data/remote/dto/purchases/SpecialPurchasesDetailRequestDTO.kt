/*
 * Request body carrying the special purchase ID, serialized under the JSON key COMPRA_ESPECIAL_ID.
 */
package com.braroto.drarivan.data.remote.dto.purchases

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpecialPurchasesDetailRequestDTO(
    @Json(name = "COMPRA_ESPECIAL_ID")
    val specialPurchaseId: String
)
