/*
 * Describes the JSON body that identifies one direct debit to delete, with four required strings
 * sent under upper-case wire keys.
 */
package com.quataro.data.remote.dto.directDebit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DirectDebitDeleteRequestDTO(
    @Json(name = "CUENTA") val accountId: String,
    @Json(name = "CODIGO_EMPRESA") val companyCode: String,
    @Json(name = "EMPRESA") val company: String,
    @Json(name = "NUMERO_DOMICILIACION") val directDebitId: String
)
