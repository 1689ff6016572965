/*
 * Holds the receipt list response. Its four optional strings default to null when absent, and the
 * receipts list is required with no default.
 */
package com.quataro.data.remote.dto.directDebit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReceiptListResponseDTO(
  @Json(name = "HAY_MAS")
  val more: String? = null,

  @Json(name = "NUM_REMESA_ADEU")
  val numRemAdeu: String? = null,

  @Json(name = "NUM_ADEUDO_ADEU")
  val numAdeudoAdeu: String? = null,

  @Json(name = "NUM_TABLE_ADEU")
  val numTableAdeu: String? = null,

  @Json(name = "RECIBOS")
  val receipts: List<ReceiptDTO>
)
