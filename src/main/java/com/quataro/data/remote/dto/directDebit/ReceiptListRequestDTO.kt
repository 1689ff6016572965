/*
 * Request body for a receipt list query, with four required strings and three optional ones. Each
 * property is written under the uppercase key in its Json annotation.
 */
package com.quataro.data.remote.dto.directDebit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds this adapter, so the three nullable fields default to null when their keys
 * are absent.
 */
@JsonClass(generateAdapter = true)
data class ReceiptListRequestDTO(
    @Json(name = "CUENTA")
    val account: String,
    @Json(name = "CODIGO_EMPRESA")
    val companyCode: String,
    @Json(name = "EMPRESA")
    val company: String,
    @Json(name = "NUMERO_DOMICILIACION")
    val numDirectDebit: String,
    @Json(name = "NUM_REMESA_ADEU")
    val numRemAdeu: String? = null,
    @Json(name = "NUM_ADEUDO_ADEU")
    val numAdeAdeu: String? = null,
    @Json(name = "NUM_TABLE_ADEU")
    val numTableAdeu: String? = null
)
