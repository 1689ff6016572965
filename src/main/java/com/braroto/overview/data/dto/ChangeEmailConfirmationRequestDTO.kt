/*
 * Request body that carries an email address and its confirmation code, mapped to the JSON keys
 * EMAIL and CODIGO_VALIDACION.
 */
package com.braroto.overview.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangeEmailConfirmationRequestDTO(
    @Json(name = "EMAIL")
    val email: String,

    @Json(name = "CODIGO_VALIDACION")
    val confirmationCode: String
)
