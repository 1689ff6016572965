package com.braroto.sendmoney_syteza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * idFoto is written as SYTEZA_ID_FOTO. It may be null, but it has no default, so callers must pass
 * it.
 */
@JsonClass(generateAdapter = true)
internal class DescargarFotoSytezaRequestDTO(
  @Json(name = "SYTEZA_ID_FOTO")
  val idFoto: String?
)
