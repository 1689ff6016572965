/*
 * Holds one consent entry read from JSON with upper-case keys; only the information link and the
 * always-show-description flag are optional, defaulting to null and "N".
 */
package com.braroto.android_new_gdpr.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class ConsentDTO(
    @Json(name = "ID") val id: String,
    @Json(name = "NOMBRE") val name: String,
    @Json(name = "DESCRIPCION") val description: String,
    @Json(name = "URL_MAS_INFORMACION") val urlMoreInformation: String? = null,
    @Json(name = "MOSTRAR_DESCRIPCION_SIEMPRE") val showDescription: String = "N",
    @Json(name = "FINALIDADES") val purposes: List<PurposeDTO>
)
