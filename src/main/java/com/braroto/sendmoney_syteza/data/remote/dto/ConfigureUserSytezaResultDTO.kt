/*
 * Holds one required string, read from and written to the RESULTADO key.
 */
package com.braroto.sendmoney_syteza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class ConfigureUserSytezaResultDTO(
  @Json(name = "RESULTADO")
  val result: String
)
