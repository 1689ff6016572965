/*
 * Wraps a single required CardDTO, read and written under the JSON key NUEVA_TARJETA.
 */
package com.braroto.drarivan.data.remote.dto

import com.braroto.android_gp_manager.data.model.bankobjects.card.CardDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardWrapperDto(
    @Json(name = "NUEVA_TARJETA") val newCard: CardDTO
)
