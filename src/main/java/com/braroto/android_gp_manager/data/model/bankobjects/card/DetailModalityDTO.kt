/*
 * Holds the display details of one payment modality: an icon, a title, two subtitles, a tag and a
 * list of notices, each optional.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.card

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so any JSON object, even an empty one, yields an instance.
 */
@JsonClass(generateAdapter = true)
data class DetailModalityDTO(
    @Json(name = "ICONO")
    val icon: IconDTO? = null,
    @Json(name = "TITULO")
    val title: String? = null,
    @Json(name = "SUBTITULO_1")
    val subtitle1: String? = null,
    @Json(name = "SUBTITULO_2")
    val subtitle2: String? = null,
    @Json(name = "TAG")
    val tag: String? = null,
    @Json(name = "AVISOS") //List
    val notices: List<String>? = null
) : Serializable {
}
