/*
 * Describes one card pocket as read from JSON: its number, its payment method, lists of repayment
 * and purchase terms, and many amounts kept as strings, several with a matching cents field.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.card

import java.io.Serializable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only pocket lacks a default, so it must always be supplied. Every other field falls back to an
 * empty string, zero or an empty list when it is not given.
 */
@JsonClass(generateAdapter = true)
data class CardPocketDTO(
    @Json(name = "BOLSILLO") val pocket: Int,
    @Json(name = "DESCRIPCION") val description: String = "",
    @Json(name = "FORMA_PAGO") val methodOfPayment: Int = 0,
    @Json(name = "PLAZOS_REINTEGRO") val repaymentDeadlines: List<Int> = emptyList(),
    @Json(name = "PLAZOS_COMPRAS") val purchaseDeadlines: List<Int> = emptyList(),
    @Json(name = "MODIFICAR_FORMA_PAGO") val modifyPaymentMethod: String = "",
    @Json(name = "IMPORTE_DISPUESTO") val amountArranged: String = "",
    @Json(name = "IMPORTE_MAX_AMORTIZAR") val amountPayMaximum: String = "",
    @Json(name = "ORIGEN_TRASPASO") val originTransfer: String = "",
    @Json(name = "DESTINO_TRASPASO") val destinationTransfer: String = "",
    @Json(name = "CUOTA_ACTUAL") val actualFee: String = "",
    @Json(name = "CUOTA_ACTUAL_CENTIMOS") val actualFeeCents: String = "",
    @Json(name = "PORCENTAJE_MINIMO_SALDO") val minimumBalancePercentage: String = "",
    @Json(name = "MULTIPLOS_CAMBIO_FORMA_PAGO") val paymentMethodChangeMultiples: String = "",
    @Json(name = "IMPORTE_CUOTA_MINIMA") val minimumFeeAmount: String = "",
    @Json(name = "IMPORTE_DISPUESTO_CENTIMOS") val amountDispossedCents: String = "",
    @Json(name = "IMPORTE_MAX_AMORTIZAR_CENTIMOS") val amorteMaxAmountCents: String = "",
    @Json(name = "IMPORTE_CUOTA_MINIMA_CENTIMOS") val amountShareMinCents: String = ""
) : Serializable
