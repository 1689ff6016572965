/*
 * Request body holding one favorite identifier, read and written under the JSON key FAVORITO_ID.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.favorite

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteFavoriteRequestDTO(
    @Json(name = "FAVORITO_ID") val id: String
)
