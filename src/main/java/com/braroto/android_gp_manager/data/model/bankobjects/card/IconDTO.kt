/*
 * Holds an identifier and two URLs read from the ID, URL_CLARO and URL_OSCURO keys, each optional
 * and null when its key is absent.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.card

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class IconDTO(
    @Json(name = "ID")
    val id: String? = null,
    @Json(name = "URL_CLARO")
    val urlLight: String? = null,
    @Json(name = "URL_OSCURO")
    val urlDark: String? = null
) : Serializable
