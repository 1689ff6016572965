/*
 * Holds the six string fields of a registration request under their JSON keys; only IMPORTE may be
 * absent or null, defaulting to null.
 */
package com.braroto.drarivan.data.remote.dto.purchases

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RenraTraRegistrationRequestDTO(
    @Json(name = "IMPORTE") val amount: String? = null,
    @Json(name = "IMPORTE_CENTIMOS") val amountCents: String,
    @Json(name = "ORIGEN") val origin: String,
    @Json(name = "TOTAL_INTERESES") val interestTotal: String,
    @Json(name = "NUM_MESES") val monthNum: String,
    @Json(name = "TIPO_EXTRACTO") val cardStatementType: String
)
