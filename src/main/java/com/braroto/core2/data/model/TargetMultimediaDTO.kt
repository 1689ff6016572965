/*
 * Holds one multimedia item: type, main image, optional large and small images, action URL and
 * parameters.
 */
package com.braroto.core2.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Only `tipo` and `url_multimedia` have no defaults and must be present; `actionID`, a var,
 * defaults to empty.
 */
@JsonClass(generateAdapter = true)
data class TargetMultimediaDTO(
    var actionID: String = "",

    @Json(name = "tipo")
    val type: String,
    @Json(name = "url_multimedia")
    val imageDTOMultimedia: TargetImageDTO,
    @Json(name = "url_multimedia_large")
    val imageDTOMultimediaLarge: TargetImageDTO? = null,
    @Json(name = "url_multimedia_small")
    val imageDTOMultimediaSmall: TargetImageDTO? = null,

    @Json(name = "url_accion")
    val urlAction: String? = null,

    @Json(name = "onClickTargetParameters")
    val parameters: Map<String, String>? = null,
) : Serializable
