/*
 * Holds one insurance banner entry read from JSON whose Spanish keys map onto English property
 * names; only the banner type is required, and every other field may be null.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.insurance

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class InsuranceAutoDTO(
    @Json(name = "TIPO_BANNER") val bannerType: String,
    @Json(name = "TITULO") val title: String?,
    @Json(name = "SUBTITULO") val subtitle: String?,
    @Json(name = "URL_ACCION") val urlAction: String?,
    @Json(name = "URL_BANNER_CLARO") val urlBannerLight: String?,
    @Json(name = "URL_BANNER_OSCURO") val urlBannerDark: String?
):Serializable
