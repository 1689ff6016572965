package com.braroto.android_pagos_recibos.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// Body para pagar un recibo
// Nota: todos los campos son String; el importe va en centimos.
@JsonClass(generateAdapter = true)
data class TalreLorRequestDTO(
    @Json(name = "CUENTAORIGEN") val originAccount: String?,
    @Json(name = "NUMEROTARJETA") val cardNumber: String?,
    @Json(name = "AUTOLIQUIDACION") val autoliquidation: String,
    @Json(name = "EMISORA") val bankIssuer: String,
    @Json(name = "SUFIJO") val suffix: String,
    @Json(name = "REFERENCIA") val reference: String?,
    @Json(name = "IDENTIFICACION") val id: String?,
    @Json(name = "MODALIDAD") val modality: String?,
    @Json(name = "JUSTIFICANTE") val receipt: String?,
    @Json(name = "FECHA_DEVENGO") val accrualDate: String?,
    @Json(name = "EXPEDIENTE") val record: String?,
    @Json(name = "DATO_ESPECIFICO") val specificData: String?,
    @Json(name = "NIF") val nif: String?,
    @Json(name = "IMPORTE_CENTIMOS") val amountCents: String,
    @Json(name = "CODIGO_BARRAS") val barCode: String?,
)
