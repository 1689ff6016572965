/*
 * Declares the request body for starting an internal transfer: three required string identifiers,
 * serialised under uppercase JSON keys.
 */
package com.braroto.sendmoney_internaltransfer.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class InternalTransfersInitRequestDTO(
    @Json(name = "ID_CLIENTE_CONTRATO")
    val clientContractId: String,
    @Json(name = "ID_PRODUCTO_ORIGEN")
    val sourceProductId: String,
    @Json(name = "ID_PRODUCTO_DESTINO")
    val destinationProductId: String
)
