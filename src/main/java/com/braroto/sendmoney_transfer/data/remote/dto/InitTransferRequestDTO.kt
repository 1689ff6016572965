/*
 * Maps two required string IDs to the JSON keys ID_CLIENTE_CONTRATO and ID_PRODUCTO_ORIGEN.
 */
package com.braroto.sendmoney_transfer.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class InitTransferRequestDTO(
    @Json(name = "ID_CLIENTE_CONTRATO") val contractId: String,
    @Json(name = "ID_PRODUCTO_ORIGEN") val sourceProductId: String
)
