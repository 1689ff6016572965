/*
 * Holds a client's email data from the JSON response: two nullable strings and a nested
 * ConfigurationOTPDTO, all defaulting to null.
 */
package com.braroto.overview.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClientEmailDTO(
    @Json(name = "VALIDADO")
    val validated: String? = null,
    @Json(name = "DIRECCION")
    val email: String? = null,
    @Json(name = "CONFIGURACION_OTP")
    val configurationOTP: ConfigurationOTPDTO? = null,
)
