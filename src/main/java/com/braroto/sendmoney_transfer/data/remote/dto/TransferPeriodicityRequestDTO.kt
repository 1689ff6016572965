/*
 * Request body for a periodicity query, with JSON key names fixed by @Json; only the BIC/SWIFT
 * value may be null or absent.
 */
package com.braroto.sendmoney_transfer.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TransferPeriodicityRequestDTO(
    @Json(name = "ID_CLIENTE_CONTRATO")
    val contractId: String,
    @Json(name = "ID_PRODUCTO_ORIGEN")
    val sourceProductId: String,
    @Json(name = "IBAN_DESTINO")
    val destinationIban: String,
    @Json(name = "BIC_SWIFT_DESTINO")
    val destinationBicSwift: String?,
    @Json(name = "CODIGO_MONEDA")
    val currencyCode: String
)
