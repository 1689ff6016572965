/*
 * Holds a length and a code for OTP configuration, both required.
 */
package com.braroto.overview.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigurationOTPDTO(
  @Json(name = "LONGITUD_CODIGO")
  val lengthCode: Long,
  @Json(name = "CODIGO_NUMERICO")
  val numberCode: String
)
