/*
 * Holds the response to a movements request, reading each field from the JSON key named in its
 * @Json annotation. Because generateAdapter is true, Moshi's code generation builds the adapter
 * for it. Each amount comes twice: as a String and as a Long count of cents.
 */
package com.braroto.drarivan.data.remote.dto.purchases

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only movements is nullable and defaults to null, so it may be missing from the JSON. The
 * generated adapter treats every other field as required and throws when one is absent or null.
 */
@JsonClass(generateAdapter = true)
data class RenraTraMovementsResponseDTO(
  @Json(name = "IMPORTE_MINIMO_APLAZADO")
  val minAmountDeferred: String,
  @Json(name = "IMPORTE_MINIMO_CESP")
  val selectedMovementsMinAmount: String,
  @Json(name = "IMPORTE_TOTAL")
  val totalAmount: String,
  @Json(name = "IMPORTE_MINIMO_APLAZADO_CENTIMOS")
  val minAmountDeferredCents: Long,
  @Json(name = "IMPORTE_MINIMO_CESP_CENTIMOS")
  val selectedMovementsMinAmountCents: Long,
  @Json(name = "IMPORTE_TOTAL_CENTIMOS")
  val totalAmountCents: Long,
  @Json(name = "INTERES_DEF")
  val interestRate: String,
  @Json(name = "MARCA_TARJETA")
  val cardBrand: String,
  @Json(name = "NUM_MAX_MOVIMIENTOS")
  val maxMovementSelectable: Int,
  @Json(name = "NUM_MAX_PLAZOS")
  val maxPaymentInstallments: Int,
  @Json(name = "NUM_MIN_PLAZOS")
  val minPaymentInstallments: Int,
  @Json(name = "NUM_MOVIMIENTOS")
  val availableMovement: Int,
  @Json(name = "TIPO_EXTRACTO")
  val statementType: String,
  @Json(name = "TIPO_TARJETA")
  val cardType: String,
  @Json(name = "MOVIMIENTOS")
  val movements: List<SpecialPurchaseMovementDTO>? = null
)
