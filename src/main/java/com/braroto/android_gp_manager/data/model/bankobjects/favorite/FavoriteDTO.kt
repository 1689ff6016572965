/*
 * Holds one favorite as read from JSON: a nullable identifier and order, plus four strings that
 * become empty when their keys are absent.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.favorite

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoriteDTO(
    @Json(name = "FAVORITO_ID") val id: String?,
    @Json(name = "FAVORITO_NOMBRE") val commandName: String = "",
    @Json(name = "FAVORITO_DESC") val name: String = "",
    @Json(name = "FAVORITO_URL") val deeplink: String = "",
    @Json(name = "NOTIF_HASH_ID") val notifyHashId: String = "",
    @Json(name = "FAVORITO_ORDEN") val order: String? = null,
)
