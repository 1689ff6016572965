/*
 * Holds one pay modality: id, icon, titles, tag, nested parameters and detail. Each is optional
 * and null by default, and each maps from an upper-case JSON key; the class is Serializable.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.card

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PayModalityDTO(
    @Json(name = "ID")
    val id: String? = null,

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

    @Json(name = "PARAMETROS")
    val parameters: ParameterModalityDTO? = null,

    @Json(name = "DETALLE")
    val detail: DetailModalityDTO? = null
) : Serializable
