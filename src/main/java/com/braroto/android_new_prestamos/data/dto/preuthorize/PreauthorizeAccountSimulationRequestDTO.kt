/*
 * Holds the eight string fields of an account simulation request, each bound to an upper-case JSON
 * key; only SEGURO_DE_VIDA may be null, and it defaults to null.
 */
package com.braroto.android_new_prestamos.data.dto.preuthorize

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Amounts travel as strings, so no numeric parsing or range check happens here.
 */
@JsonClass(generateAdapter = true)
data class PreauthorizeAccountSimulationRequestDTO(
    @Json(name = "ID_PRODUCTO_DE_PRESTAMO")
    val idProduct: String,
    @Json(name = "CUENTA_AMORTIZACION")
    val accountAmortize: String,
    @Json(name = "IMPORTE_CENTIMOS")
    val amountCents: String,
    @Json(name = "NUM_MESES")
    val numMoth: String,
    @Json(name = "SEGURO_DE_VIDA")
    val insuranceLife: String? = null,
    @Json(name = "LIMITE_MAXIMO_PREAUTORIZADO_CENTIMOS")
    val limitMax: String,
    @Json(name = "CUOTA_MAXIMA_PREAUTORIZADO_CENTIMOS")
    val shareMac: String,
    @Json(name = "CUOTA_APROXIMADA_CENTIMOS")
    val shareAprox: String,
)
