/*
 * Warning with an optional icon name and icon URL, both defaulting to null, plus required text.
 */
package com.quataro.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WarningDTO(
  @Json(name = "ICONO") val icon: String? = null,
  @Json(name = "URL_ICONO") val urlIcon: String? = null,
  @Json(name = "TEXTO") val text: String,
)
