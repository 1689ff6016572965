/*
 * Holds a record of eleven string fields mapped from upper-case JSON keys. Every field is
 * non-null, so its adapter rejects any object in which a key is missing or holds null.
 */
package com.braroto.login.data.enterprise.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClientContractDTO(
    @Json(name = "ID_CLIENTE_CONTRATO") val idClientContract: String,
    @Json(name = "NUMERO_DE_CLIENTE") val clientNumber: String,
    @Json(name = "ID_CONTRATO") val idContract: String,
    @Json(name = "DENOMINACION_CONTRATO") val contractDenomination: String,
    @Json(name = "NOTIF_HASH_ID") val notifHashId: String,
    @Json(name = "NUM_FIRMAS_PENDIENTES") val numPendingSign: String,
    @Json(name = "IDIOMA") val language: String,
    @Json(name = "FORMATO_CUENTA") val accountFormat: String,
    @Json(name = "FORMATO_FECHA") val dateFormat: String,
    @Json(name = "FORMATO_IMPORTE") val amountFormat: String,
    @Json(name = "FORMATO_TARJETA") val cardFormat: String
)
