/*
 * Request body for block movements: ID_API and TIPO are required, while the IBAN, US account
 * number, ABA and URL_MAS fields default to null.
 */
package com.quataro.data.remote.dto.blockmovements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockMovementsRequestDTO(
    @Json(name = "ID_API") val idAPI: String,

    @Json(name = "TIPO") val type: String,

    @Json(name = "IBAN") val iban: String? = null,

    @Json(name = "US_BANK_ACCOUNT_NUMBER") val bankAccountNumberUS: String? = null,

    @Json(name = "ABA_NUMBER") val abaNumber: String? = null,

    @Json(name = "URL_MAS") val urlMore: String? = null
)
