/*
 * Wraps the list of SpecialPurchaseDTO entries read from the COMPRAS_ESPECIALES key of a response.
 */
package com.braroto.drarivan.data.remote.dto.purchases

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RenraTraQueryResponseDTO(
    @param:Json(name = "COMPRAS_ESPECIALES")
    val specialPurchases: List<SpecialPurchaseDTO>
)
