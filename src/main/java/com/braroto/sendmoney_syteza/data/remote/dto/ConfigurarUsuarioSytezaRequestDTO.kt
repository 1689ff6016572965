/*
 * Holds the request body for configuring a user. ORIGEN is required and ID_TEMPORAL_FICHERO may be
 * null.
 */
package com.braroto.sendmoney_syteza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class ConfigurarUsuarioSytezaRequestDTO(
  @Json(name = "ORIGEN")
  val origen: String,
  @Json(name = "ID_TEMPORAL_FICHERO")
  val idTemporalFichero: String?
)
