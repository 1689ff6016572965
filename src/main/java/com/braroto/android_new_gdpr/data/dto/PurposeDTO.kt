/*
 * Holds one purpose entry read from JSON; DESCRIPCION and URL_MAS_INFORMACION may be absent and
 * default to null, while ID, NOMBRE and SELECCIONADO are required.
 */
package com.braroto.android_new_gdpr.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PurposeDTO (
        @Json(name = "ID")
        val id: String,
        @Json(name = "NOMBRE")
        val name: String,
        @Json(name = "DESCRIPCION")
        val description: String? = null,
        @Json(name = "URL_MAS_INFORMACION")
        val urlMoreInfo: String? = null,
        @Json(name = "SELECCIONADO")
        val selected: String)
