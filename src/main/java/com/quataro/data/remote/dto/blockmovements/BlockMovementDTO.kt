/*
 * Describes one block on an account as decoded from JSON. CODIGO_BLOQUEO is required, DESCRIPCION
 * defaults to an empty string, and every other field defaults to null.
 */
package com.quataro.data.remote.dto.blockmovements

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockMovementDTO(
    @Json(name = "DESCRIPCION") val description: String = "",

    @Json(name = "CODIGO_BLOQUEO") val blockCode: String,

    @Json(name = "MOTIVO") val reason: String? = null,

    @Json(name = "ICONO") val icon: String? = null,

    @Json(name = "IMPORTE") val amount: BalanceDTO? = null,

    @Json(name = "FECHA_CREACION") val creationDate: String? = null,

    @Json(name = "FECHA_DESBLOQUEO") val automaticUnblockDate: String? = null,
)
