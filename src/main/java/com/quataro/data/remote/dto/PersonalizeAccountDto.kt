/*
 * Holds an account's visibility, alias, color and favorite operation. VISIBLE, NUMEROCUENTA and
 * ALIAS have no defaults and must be supplied, while the other two default to null.
 */
package com.quataro.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalizeAccountDto (
    @Json(name = "VISIBLE") val visible : Boolean,
    @Json(name = "NUMEROCUENTA") val accountNumber : String,
    @Json(name = "ALIAS") val alias : String,
    @Json(name = "COLOR_PERSONALIZADO") val color : String? = null,
    @Json(name = "OPERACION_FAVORITA") val favoriteOperation: String? = null
)
