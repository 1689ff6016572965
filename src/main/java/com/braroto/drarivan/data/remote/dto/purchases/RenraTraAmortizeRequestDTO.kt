/*
 * Holds a required COMPRA_ESPECIAL_ID string and an optional IMPORTE_CENTIMOS string, which
 * defaults to null.
 */
package com.braroto.drarivan.data.remote.dto.purchases

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RenraTraAmortizeRequestDTO(
    @Json(name = "COMPRA_ESPECIAL_ID")
    val specialPurchaseId: String,
    @Json(name = "IMPORTE_CENTIMOS")
    val amortizeAmountCents: String? = null,
)
