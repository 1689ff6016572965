/*
 * Describes a special purchase movement with the same eleven uppercase JSON keys as the detail
 * record. Moshi builds its adapter from the annotations.
 */
package com.braroto.drarivan.data.remote.dto.purchases

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only collectionKey, billDate, businessName and billType are required; the other keys default to
 * null when absent.
 */
@JsonClass(generateAdapter = true)
data class SpecialPurchaseMovementDTO(
  @Json(name = "COLLECTION_KEY") val collectionKey: String,
  @Json(name = "FECHA_FACTURA") val billDate: String,
  @Json(name = "IMPORTE_FACTURA") val billAmount: String? = null,
  @Json(name = "IMPORTE_FACTURA_CENTIMOS") val billAmountCents: Long? = null,
  @Json(name = "NOMBRE_COMERCIO") val businessName: String,
  @Json(name = "NUMERO_CUENTA_TARJ") val cardAccountNumber: String? = null,
  @Json(name = "NUM_EXTRACTO") val statementNumber: Int? = null,
  @Json(name = "NUM_MOVIMIENTO") val feeCardNumber: Int? = null,
  @Json(name = "PAN_TARJ") val cardNumber: String? = null,
  @Json(name = "POBLACION") val town: String? = null,
  @Json(name = "TIPO_FACTURA") val billType: String
)
