/*
 * Maps one JSON object with seven upper-case keys to typed properties: three become BalanceDTO
 * values and four stay as raw strings with no parsing. Every property is nullable and defaults to
 * null, so any key may be absent or null.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.preauthorize

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreauthorizeDTO(
    @Json(name = "MOSTRAR_PUBLI") val showAdvertising: String? = null,
    @Json(name = "LIMITE_MAXIMO_PREAUTORIZADO") val limitMax: BalanceDTO? = null,
    @Json(name = "CUOTA_MAXIMA_PREAUTORIZADO") val feeMax: BalanceDTO? = null,
    @Json(name = "PLAZO_LIMITE_CALCULADO") val calculatedDeadline: String? = null,
    @Json(name = "TIPO_INTERES_CALCULADO") val calculateInterestRate: String? = null,
    @Json(name = "ID_PREAUTORIZADO") val id: String? = null,
    @Json(name = "LIMITE_CONSUMIDO") val limitConsumed: BalanceDTO? = null
)
