/*
 * Holds one plan movement: its operation date, concept and balance amount, mapped to uppercase
 * JSON keys for Moshi and also Java-serializable.
 */
package com.braroto.android_inversiones.data.dto

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MovementPlanDTO(
    @Json(name = "FECHA_OPERACION")
    val dateOperation: String,
    @Json(name = "CONCEPTO")
    val concept: String,
    @Json(name = "IMPORTE_V2")
    val amount: BalanceDTO
) : Serializable
