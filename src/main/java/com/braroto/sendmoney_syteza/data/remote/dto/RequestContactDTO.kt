/*
 * Debtor contact sent as two optional keys, each defaulting to null when absent.
 */
package com.braroto.sendmoney_syteza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestContactDTO(
  @Json(name = "SYTEZA_MOVIL_DEUDOR")
  val phone: String? = null,
  @Json(name = "SYTEZA_NOMBRE_DEUDOR")
  val name: String? = null,
)
