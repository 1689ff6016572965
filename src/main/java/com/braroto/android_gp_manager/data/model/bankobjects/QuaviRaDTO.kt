/*
 * Wraps an optional list of CardPocketDTO read from the BOLSILLOS key, null when the key is
 * absent.
 */
package com.braroto.android_gp_manager.data.model.bankobjects

import com.braroto.android_gp_manager.data.model.bankobjects.card.CardPocketDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuaviRaDTO (
	@Json(name = "BOLSILLOS") val cardPockets: List<CardPocketDTO>? = null
)
