/*
 * Wraps a required list of contacts, written under the DESTINATARIOS key.
 */
package com.braroto.sendmoney_syteza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SytezaSendSimulationRequestDTO(
  @Json(name = "DESTINATARIOS")
  val recipients: List<SytezaContactDTO>
)
