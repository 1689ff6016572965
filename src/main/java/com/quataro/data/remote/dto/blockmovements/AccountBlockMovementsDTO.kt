/*
 * Holds a JSON list of block movements, with a more-data flag and a follow-up URL; each field
 * defaults to null when its key is absent.
 */
package com.quataro.data.remote.dto.blockmovements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountBlockMovementsDTO(
    @Json(name = "BLOQUEOS") val blockMovements: List<BlockMovementDTO>? = null,

    @Json(name = "HAY_MAS") val moreData: Boolean? = null,

    @Json(name = "URL_MAS") val urlMoreData: String? = null
)
