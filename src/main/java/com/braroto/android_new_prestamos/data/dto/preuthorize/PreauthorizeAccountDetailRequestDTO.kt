/*
 * Holds a preauthorization detail whose six fields are all required. Moshi's codegen maps each
 * uppercase JSON key to a property and nests BalanceDTO objects for the three balance values.
 */
package com.braroto.android_new_prestamos.data.dto.preuthorize

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true pairs this class with the generated adapter below.
 */
@JsonClass(generateAdapter = true)
data class PreauthorizeAccountDetailRequestDTO(
    @Json(name = "ID_PREAUTORIZADO")
    val idPreauthorize: String,
    @Json(name = "LIMITE_MAXIMO_PREAUTORIZADO")
    val limitMax: BalanceDTO,
    @Json(name = "CUOTA_MAXIMA_PREAUTORIZADO")
    val shareMax: BalanceDTO,
    @Json(name = "PLAZO_LIMITE_CALCULADO")
    val limitCalculated: String,
    @Json(name = "TIPO_INTERES_CALCULADO")
    val interestType: String,
    @Json(name = "LIMITE_CONSUMIDO")
    val limitConsumed: BalanceDTO,
)
