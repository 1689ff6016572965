/*
 * Request body for an account-movement search: the account is required, while the date range and
 * next-page field default to null when omitted.
 */
package com.quataro.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountMovementSearchRequestDto(
    @Json(name = "CUENTA") val account: String,
    @Json(name = "FECHA_INICIO") val dateFrom: String? = null,
    @Json(name = "FECHA_FIN") val dateTo: String? = null,
    @Json(name = "SIGUIENTE") val hasNext: String? = null
)
