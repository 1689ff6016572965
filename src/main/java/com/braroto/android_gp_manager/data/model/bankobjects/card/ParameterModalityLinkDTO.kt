/*
 * Holds an optional link title and URL, read from the JSON keys TITULO and URL, both null when
 * absent.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.card

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ParameterModalityLinkDTO(
    @Json(name = "TITULO")
    val title: String? = null,

    @Json(name = "URL")
    val url: String? = null
) : Serializable
