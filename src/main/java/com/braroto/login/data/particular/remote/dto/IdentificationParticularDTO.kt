/*
 * Holds the parsed reply to a particular-client identification. It adds client identity,
 * favorites, accounts, cards, loans, stocks, advertising, parameters, and profile and address data
 * to IdentificationParticularLiteDTO. Moshi's generated adapter fills each field from the
 * uppercase key in its @Json annotation and falls back to the declared default when a key is
 * absent.
 */
package com.braroto.login.data.particular.remote.dto

import com.braroto.android_gp_manager.data.model.bankobjects.account.AccountDTO
import com.braroto.android_gp_manager.data.model.bankobjects.card.CardDTO
import com.braroto.android_gp_manager.data.model.bankobjects.favorite.FavoriteDTO
import com.braroto.android_gp_manager.data.model.bankobjects.stock.StockDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * VALORES is the only constructor key without a default, so a reply lacking it fails to parse with
 * a JsonDataException. An explicit null for any non-nullable field fails the same way. PRESTAMOS
 * and PARAMETROS stay untyped maps, and TIENE_GESTOR arrives as a String rather than a Boolean, so
 * callers must interpret those values themselves.
 */
@JsonClass(generateAdapter = true)
data class IdentificationParticularDTO(
    @Json(name = "CLIENT_ID") val clientId: String = "",
    @Json(name = "NOMBRE_USUARIO") val userName: String = "",
    @Json(name = "FAVORITOS") val favorites: List<FavoriteDTO> = emptyList(),
    @Json(name = "CUENTAS") val accountsMap: List<AccountDTO> = emptyList(),
    @Json(name = "TARJETAS") val cardsMap: List<CardDTO> = emptyList(),
    @Json(name = "PRESTAMOS") val loansMap: List<Map<*, *>> = emptyList(),
    @Json(name = "VALORES") val investmentsMap: List<StockDTO>,
    @Json(name = "PUBLICIDAD") val advertisingMap: Map<String, String> = linkedMapOf(),
    @Json(name = "URL_CAMPANA_INTERNA") val urlInternalCampaign: String? = null,
    @Json(name = "PARAMETROS") val params: Map<*, *> = emptyMap<Any, Any>(),
    @Json(name = "NOMBRE_CLIENTE") val clientName: String = "",
    @Json(name = "FECHA_ULTIMO_ACCESO") val lastAccessDate: String = "",
    @Json(name = "CAMBIO_PIN_OBLIGATORIO") val forcePinChange: Boolean = false,
    @Json(name = "PIN_TOKEN") val pinToken: String = "",
    @Json(name = "TIENE_GESTOR") val hasManager: String = "",
    @Json(name = "READ_ONLY_MODE") val readMode: Boolean = false,
    @Json(name = "NOMBRE_PILA") val firstName: String? = null,
    @Json(name = "CODIGO_POSTAL") val postalCode: String? = null,
    @Json(name = "DOMICILIO") val address: String? = null,
    @Json(name = "POBLACION") val city: String? = null,
    @Json(name = "PROVINCIA") val state: String? = null,
    @Json(name = "TIMEZONE") val timezone: String? = null
) : IdentificationParticularLiteDTO()
