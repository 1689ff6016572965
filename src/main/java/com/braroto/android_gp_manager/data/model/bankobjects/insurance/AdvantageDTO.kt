/*
 * Moshi model for an item with a title and a URL, keyed TITULO and URL, each defaulting to an
 * empty string.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.insurance

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class AdvantageDTO(
    @Json(name = "TITULO") val title: String = "",
    @Json(name = "URL") val url: String = ""
) : Serializable
