/*
 * Request body holding a list of favorite identifier strings under the JSON key FAVORITOS.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.favorite

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderFavoriteRequestDTO(
    @Json(name = "FAVORITOS") val favorites: List<String>
)
