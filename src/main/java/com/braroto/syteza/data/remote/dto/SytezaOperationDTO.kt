/*
 * Describes one operation received from the remote service: its reference, status, dates,
 * permission flags, type, payment type, amount and concept. The permission flags, amounts and
 * beneficiary marker are kept as raw strings. Status, operation type and payment type use their
 * own DTO types, which Moshi must be able to adapt.
 */
package com.braroto.syteza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Properties declared without ? must be present and non-null in the JSON; the nullable ones may be
 * absent.
 */
@JsonClass(generateAdapter = true)
data class SytezaOperationDTO(
    @Json(name = "REFERENCIA_OPERACION")
    val reference: String,

    @Json(name = "ESTADO_OPERACION")
    val status: SytezaOperationStatusDto,

    @Json(name = "FECHA_OPERACION")
    val dateOperation: String,

    @Json(name = "FECHA_LIMITE")
    val dateLimit: String?,

    @Json(name = "PUEDO_ANULAR")
    val canAnnul: String,

    @Json(name = "PUEDO_PAGAR")
    val canPay: String,

    @Json(name = "PUEDO_RECHAZAR")
    val canReject: String,

    @Json(name = "TIPO_OPERACION")
    val operationType: SytezaOperationTypeDto,

    @Json(name = "TIPO_PAGO")
    val paymentType: SytezaPaymentTypeDto,

    @Json(name = "IMPORTE")
    val amount: String?,

    @Json(name = "IMPORTE_CENTIMOS")
    val amountCents: String?,

    @Json(name = "CONCEPTO")
    val concept: String?,

    @Json(name = "SYTEZA_TEXTO_RECHAZO")
    val reasonRejected: String?,

    @Json(name = "SOY_BENEFICIARIO")
    val iAmBeneficiary: String?,
)
