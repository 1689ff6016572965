/*
 * Holds a client's phone data, with every field optional and defaulting to null when its key is
 * absent.
 */
package com.braroto.overview.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClientPhoneDTO(
  @Json(name = "VALIDADO")
  val validated: String? = null,
  @Json(name = "CODIGO_PAIS")
  val countryCode: String? = null,
  @Json(name = "PREFIJO")
  val prefix: String? = null,
  @Json(name = "NUMERO")
  val phone: String? = null,
  @Json(name = "CONFIGURACION_OTP")
  val configurationOTP: ConfigurationOTPDTO? = null
)
