/*
 * Request body with four required string fields, each mapped to an uppercase JSON key and
 * serialized by OperationReceiptRequestDTOJsonAdapter.
 */
package com.quataro.data.remote.dto.directDebit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OperationReceiptRequestDTO(
    @Json(name = "CUENTA")
    val accountId: String,
    @Json(name = "CODIGO_EMPRESA")
    val companyCode: String,
    @Json(name = "NUM_REMESA_ADEU")
    val numRemAdeu: String,
    @Json(name = "NUM_ADEUDO_ADEU")
    val numAdeudoAdeu: String
)
