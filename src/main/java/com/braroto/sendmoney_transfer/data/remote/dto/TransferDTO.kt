/*
 * Holds the values read by TransferDTOJsonAdapter. Only result is required; every other property
 * defaults to null when its key is absent.
 */
package com.braroto.sendmoney_transfer.data.remote.dto

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi loads TransferDTOJsonAdapter from this package, so any key or parameter change must be
 * mirrored there.
 */
@JsonClass(generateAdapter = true)
data class TransferDTO(
    @Json(name = "RESULTADO")
    val result: String,

    @Json(name = "REFERENCIA_OPERACION")
    val operationReference: String? = null,

    @Json(name = "IMPORTE")
    val amount: String? = null,

    @Json(name = "TOTAL")
    val total: BalanceDTO? = null,

    @Json(name = "IMPORTE_CENTIMOS")
    val centsAmount: String? = null,

    @Json(name = "FAVORITO_URL")
    val favoriteURL: String? = null
)
