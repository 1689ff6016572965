/*
 * A Moshi model that pairs a card id under TARJETA with a nested VirtualCardDTO under TJ_VIRTUAL.
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelVirtualCardRequestDTO(
    @Json(name = "TARJETA") val cardId: String,
    @Json(name = "TJ_VIRTUAL") val virtualCardDTO: VirtualCardDTO,
)
