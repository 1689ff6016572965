package com.braroto.sendmoney_syteza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * RESULTADO is required. If SYTEZA_BENEFICIARIOS is absent or null, recipients is left null.
 */
@JsonClass(generateAdapter = true)
class SytezaSendSimulationResponseDTO(
  @Json(name = "RESULTADO")
  val result: String,
  @Json(name = "SYTEZA_BENEFICIARIOS")
  val recipients: List<SytezaSendRecipientResponseDTO>? = null
)
