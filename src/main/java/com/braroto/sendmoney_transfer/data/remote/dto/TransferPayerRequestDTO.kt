/*
 * Holds five string values serialised under the upper-case keys in the @Json annotations. Three
 * are required; the other two are nullable and have no defaults.
 */
package com.braroto.sendmoney_transfer.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransferPayerRequestDTO(
    @Json(name = "ID_CLIENTE_CONTRATO")
    val clientContractId: String?,

    @Json(name = "ID_PRODUCTO_ORIGEN")
    val productId: String,

    @Json(name = "CUENTA_DESTINO")
    val accountTo: String,

    @Json(name = "BIC_SWIFT_DESTINO")
    val swift: String?,

    @Json(name = "MONEDA_OPERACION")
    val currency: String
)
