/*
 * Holds the decoded identification response for one particular client: profile and contact
 * details, PIN flags, read-only mode, and that client's favorites, accounts, cards, preauthorized
 * offers, advertising and parameters. Moshi fills it from the upper-case JSON keys. It extends
 * IdentificationParticularLiteDTO.
 */
package com.braroto.login.data.particular.remote.dto

import com.braroto.android_gp_manager.data.model.bankobjects.account.AccountV2DTO
import com.braroto.android_gp_manager.data.model.bankobjects.card.CardV2DTO
import com.braroto.android_gp_manager.data.model.bankobjects.favorite.FavoriteDTO
import com.braroto.android_gp_manager.data.model.bankobjects.preauthorize.PreauthorizeResponseDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's codegen builds the adapter at compile time. A key missing from the JSON takes the
 * constructor default: an empty string, an empty list or map, false, or null. An explicit JSON
 * null sent for a non-nullable property makes decoding throw instead of using the default.
 */
@JsonClass(generateAdapter = true)
data class IdentificationParticularV2DTO(
    @Json(name = "CLIENT_ID") val clientId: String = "",
    @Json(name = "NOMBRE_USUARIO") val userName: String = "",
    @Json(name = "FAVORITOS") val favorites: List<FavoriteDTO> = emptyList(),
    @Json(name = "CUENTAS") val accountsMap: List<AccountV2DTO> = emptyList(),
    @Json(name = "TARJETAS") val cardsMap: List<CardV2DTO> = emptyList(),
    @Json(name = "PREAUTORIZADOS") val preauthorize: PreauthorizeResponseDTO? = null,
    @Json(name = "PUBLICIDAD") val advertisingMap: Map<String, String> = mutableMapOf(),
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
): IdentificationParticularLiteDTO()
