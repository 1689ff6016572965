/*
 * Holds a table request: the month count and statement type as strings, plus a list of ids, all
 * required.
 */
package com.braroto.drarivan.data.remote.dto.purchases

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RenraTraTableRequestDTO(
    @Json(name = "NUM_MESES") val monthsNum: String,
    @Json(name = "TIPO_EXTRACTO") val cardStatementType: String,
    @Json(name = "LISTA_ID") val collectionKeyId: List<String>
)
