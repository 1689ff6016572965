/*
 * Holds a modality's display texts, link, type, unit and numeric range, with every property
 * nullable and defaulting to null, so a missing JSON key leaves that property unset.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.card

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Java serialization of a non-null link needs ParameterModalityLinkDTO to be Serializable as well,
 * or writing fails.
 */
@JsonClass(generateAdapter = true)
data class ParameterModalityDTO(
    @Json(name = "TITULO") val title: String? = null,
    @Json(name = "SUBTITULO_1") val subtitle1: String? = null,
    @Json(name = "SUBTITULO_2") val subtitle2: String? = null,
    @Json(name = "SUBTITULO_3") val subtitle3: String? = null,
    @Json(name = "ENLACE") val link: ParameterModalityLinkDTO? = null,
    @Json(name = "TIPO") val type: String? = null,
    @Json(name = "UNIDAD") val coinType: String? = null,
    @Json(name = "MINIMO") val min: Int? = null,
    @Json(name = "MAXIMO") val max: Int? = null,
    @Json(name = "INCREMENTO") val increment: Int? = null,
    @Json(name = "VALORES") val values: List<Int>? = null,
) : Serializable
