/*
 * Describes one catalog product. TIPO_PRODUCTO is optional and defaults to null, and the other
 * nine properties are required non-null strings, so reading fails if any of them is absent or
 * null.
 */
package com.braroto.android_new_catalogos.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ProductDTO(
    @Json(name = "TIPO_PRODUCTO")
    val type: String? = null,

    @Json(name = "URL_IMAGEN_SMALL")
    val urlImageSmall: String,

    @Json(name = "URL_IMAGEN_BIG")
    val urlImageBig: String,

    @Json(name = "URL_IMAGEN")
    val urlImageNormal: String,

    @Json(name = "TITULO")
    val title: String,

    @Json(name = "TEXTO")
    val text: String,

    @Json(name = "PRODUCTO")
    val product: String,

    @Json(name = "NOTIF_HASH_ID")
    val notifHashId: String,

    @Json(name = "URL_INFO")
    val urlInfo: String,

    @Json(name = "CONTRATABLE")
    val contratable: String
)
