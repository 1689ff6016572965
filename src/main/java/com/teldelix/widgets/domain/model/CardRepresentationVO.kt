/*
 * Describes how one card is displayed: optional front and back image references at three sizes, an
 * icon, and text and background colors, all as strings, plus a chip flag. Each property is tied by
 * @Json to a hyphenated JSON key.
 */
package com.teldelix.widgets.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so any key missing from the JSON becomes null, or false for chip.
 */
@JsonClass(generateAdapter = true)
data class CardRepresentationVO(
    @Json(name = "prefix")
    val prefix: String? = null,
    @Json(name = "brand")
    val brand: String? = null,
    @Json(name = "front-image-small")
    val frontImageSmall: String? = null,
    @Json(name = "front-image")
    val frontImage: String? = null,
    @Json(name = "front-image-big")
    val frontImageBig: String? = null,
    @Json(name = "back-image-small")
    val backImageSmall: String? = null,
    @Json(name = "back-image")
    val backImage: String? = null,
    @Json(name = "back-image-big")
    val backImageBig: String? = null,
    @Json(name = "ico-image")
    val icoImage: String? = null,
    @Json(name = "front-text-color")
    val frontTextColor: String? = null,
    @Json(name = "back-text-color")
    val backTextColor: String? = null,
    @Json(name = "background-color")
    val backgroundColor: String? = null,
    @Json(name = "chip")
    val chip: Boolean = false
)
