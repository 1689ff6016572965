/*
 * Holds one cross-selling entry read from JSON: icon id, description and link are required, while
 * icon URL and title may be null.
 */
package com.braroto.drarivan.data.remote.dto.limits

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CrossSellingDTO(
    @Json(name = "ID_ICONO") val idIcon: String,
    @Json(name = "URL_ICONO") val urlIcon: String?,
    @Json(name = "TITULO") val title: String?,
    @Json(name = "DESC") val desc: String,
    @Json(name = "URL") val url: String
)
