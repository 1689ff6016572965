/*
 * Moshi model for a benefit entry: title, subtitle and icon are required strings, while the
 * URL_ICONO value may be null.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.insurance

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class BenefitDTO(
    @Json(name = "TITULO") val title: String,
    @Json(name = "SUBTITULO") val subtitle: String,
    @Json(name = "ICONO") val icon: String,
    @Json(name = "URL_ICONO") val urlIcon: String?
) : Serializable
