/*
 * Carries a loan preauthorization request under Spanish JSON keys, with the simulation id,
 * amounts, month count and limits all sent as strings and the amounts given in cents.
 */
package com.braroto.android_new_prestamos.data.dto.preuthorize

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * insuranceLife defaults to null, but amountInsurance has no default, so it must always be passed,
 * even though it is nullable.
 */
@JsonClass(generateAdapter = true)
data class PreauthorizeAccountContractRequestDTO(
    @Json(name = "ID_SIMULACION_DE_PRESTAMO") val idSimulation: String,
    @Json(name = "IMPORTE_CENTIMOS") val amountCents: String,
    @Json(name = "NUM_MESES") val numMonth: String,
    @Json(name = "LIMITE_MAXIMO_PREAUTORIZADO_CENTIMOS") val limitMaxCents: String,
    @Json(name = "CUOTA_MAXIMA_PREAUTORIZADO_CENTIMOS") val shareMaxCents: String,
    @Json(name = "CUOTA_APROXIMADA_CENTIMOS") val shareAproxCents: String,
    @Json(name = "SEGURO_DE_VIDA") val insuranceLife: String? = null,
    @Json(name = "IMPORTE_SEGURO_CENTIMOS") val amountInsurance: String?,
)
