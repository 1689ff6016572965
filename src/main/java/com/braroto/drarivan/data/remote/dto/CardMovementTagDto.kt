/*
 * One card movement tag with NOMBRE and COLOR strings, each null when absent.
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardMovementTagDto(
    @Json(name = "NOMBRE") val name: String? = null,
    @Json(name = "COLOR") val color: String? = null
)
