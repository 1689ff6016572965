/*
 * Describes the body for listing direct debits. The account is required, while the type, state and
 * sort filters and the three continuation keys default to null.
 */
package com.quataro.data.remote.dto.directDebit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DirectDebitListRequestDTO(
    @Json(name = "CUENTA") val account: String,
    @Json(name = "TIPO") val type: String? = null,
    @Json(name = "ESTADO") val state: String? = null,
    @Json(name = "ORDEN") val sort: String? = null,
    @Json(name = "CEDENTE_HAY_MAS") val moreCd: String? = null,
    @Json(name = "SECUENCIA_HAY_MAS") val moreSec: String? = null,
    @Json(name = "APLICACION_HAY_MAS") val moreApp: String? = null
)
