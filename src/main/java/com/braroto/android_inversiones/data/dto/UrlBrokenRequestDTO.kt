/*
 * Holds a broken-URL request: PIN and ACCION are required, and the detail and product ids default
 * to null.
 */
package com.braroto.android_inversiones.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class UrlBrokenRequestDTO(

    @Json(name = "PIN")
    val pin: String,

    @Json(name = "CLAVEDETALLE")
    val detailId: String? = null,

    @Json(name = "ID_PRODUCTO")
    val productId: String? = null,

    @Json(name = "ACCION")
    val action: String

) : Serializable
