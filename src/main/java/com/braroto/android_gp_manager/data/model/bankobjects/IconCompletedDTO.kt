/*
 * Holds an icon entry with a required id and description and an optional URL and title.
 */
package com.braroto.android_gp_manager.data.model.bankobjects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Has no default values, so its adapter calls the constructor directly.
 */
@JsonClass(generateAdapter = true)
class IconCompletedDTO(
	@Json(name = "ID_ICONO") val idIcon: String,
	@Json(name = "URL_ICONO") val urlIcon: String?,
	@Json(name = "TITULO") val title: String?,
	@Json(name = "DESC") val description: String
)
