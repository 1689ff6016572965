/*
 * Describes one page of listed direct debits. It has a required HAY_MAS string, optional
 * continuation keys named like those in the list request, and a list of entries that may be null.
 */
package com.quataro.data.remote.dto.directDebit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DirectDebitListResponseDTO(
    @Json(name = "HAY_MAS") val more: String,
    @Json(name = "CEDENTE_HAY_MAS") val moreCd: String? = null,
    @Json(name = "SECUENCIA_HAY_MAS") val moreSec: String? = null,
    @Json(name = "APLICACION_HAY_MAS") val moreApp: String? = null,
    @Json(name = "DOMICILIACIONES") val directDebits: List<DirectDebitDTO>? = null
)
