/*
 * Holds a user as read from JSON: NOMBRE is required, while MOVIL, EMAIL, IBAN and ID_FOTO may be
 * null.
 */
package com.braroto.syteza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SytezaUserDto(
    @Json(name = "NOMBRE")
    val name: String,
    @Json(name = "MOVIL")
    val mobile: String?,
    @Json(name = "EMAIL")
    val email: String?,
    @Json(name = "IBAN")
    val iban: String?,
    @Json(name = "ID_FOTO")
    val photoId: String?,
)
