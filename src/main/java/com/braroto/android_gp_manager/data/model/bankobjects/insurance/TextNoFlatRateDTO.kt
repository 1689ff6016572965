/*
 * Holds image, video, title, benefit and advantage content read from one JSON object, with each
 * property mapped to a key by @Json. Only the two image URLs are optional and default to null. The
 * other six must be present in the JSON.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.insurance

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class TextNoFlatRateDTO(
    @Json(name = "URL_IMAGEN") val urlImage: String? = null,
    @Json(name = "URL_IMAGEN_TITULO") val urlImageTitle: String? = null,
    @Json(name = "VIDEO_INCRUSTADO") val hasVideo: String,
    @Json(name = "URL_VIDEO") val urlVideo: String,
    @Json(name = "TITULO") val title: String,
    @Json(name = "SUBTITULO") val subtitle: String,
    @Json(name = "BENEFICIOS") val benefits: List<BenefitDTO>,
    @Json(name = "MAS_VENTAJAS") val moreAdvantages: AdvantageDTO,
) : Serializable {
    companion object {
        /**
         * Every required String is "" and benefits is empty, giving a blank but non-null object;
         * AdvantageDTO() relies on that class's own defaults.
         */
        fun createDefault(): TextNoFlatRateDTO {
            return TextNoFlatRateDTO(
                urlImage = null,
                urlImageTitle = null,
                hasVideo = "",
                urlVideo = "",
                title = "",
                subtitle = "",
                benefits = emptyList(),
                moreAdvantages = AdvantageDTO(),
            )
        }
    }
}
