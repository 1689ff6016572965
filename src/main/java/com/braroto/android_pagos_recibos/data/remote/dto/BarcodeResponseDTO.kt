package com.braroto.android_pagos_recibos.data.remote.dto

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DTO for representing details of a Barcode query.
 *
 * @property manager The name of the manager associated with the barcode.
 * @property modality The modality of the barcode.
 * @property bankIssuer The name of the bank issuer.
 * @property suffix The suffix of the barcode.
 * @property nifIssuer The issuer's tax identification number (NIF).
 * @property nameIssuer The name of the issuer.
 * @property reference The reference number associated with the barcode.
 * @property identification The identification number of the bill issuance.
 * @property autoLiquidation The auto-liquidation status associated with the barcode.
 * @property proof A justification or proof for the barcode.
 * @property amount The amount of the payment.
 * @property addressable Whether the barcode is addressable.
 * @property isPaid Whether the payment has been made.
 *
 */
@JsonClass(generateAdapter = true)
data class BarcodeResponseDTO(
    @Json(name = "GESTORA")
    val manager: String,
    @Json(name = "MODALIDAD")
    val modality: String? = null,
    @Json(name = "EMISORA")
    val bankIssuer: String,
    @Json(name = "SUFIJO")
    val suffix: String,
    @Json(name = "NIF_EMISOR")
    val nifIssuer: String? = null,
    @Json(name = "NOMBRE_EMISORA")
    val nameIssuer: String,
    @Json(name = "REFERENCIA")
    val reference: String? = null,
    @Json(name = "IDENTIFICACION")
    val identification: String? = null,
    @Json(name = "AUTOLIQUIDACION")
    val autoLiquidation: String,
    @Json(name = "JUSTIFICANTE")
    val proof: String?,
    @Json(name = "IMPORTE")
    val amount: BalanceDTO,
    @Json(name = "DOMICILIABLE")
    val addressable: String,
    @Json(name = "PAGADO")
    val isPaid: String,
)
