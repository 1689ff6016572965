/*
 * Response body holding a list of favorites under the JSON key FAVORITOS, each element parsed as a
 * FavoriteDTO.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.favorite

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderFavoriteResponseDTO(
    @Json(name = "FAVORITOS") val favorites: List<FavoriteDTO>
)
