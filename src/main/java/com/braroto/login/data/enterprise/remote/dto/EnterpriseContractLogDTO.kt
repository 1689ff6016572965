/*
 * Holds the contract log response as a Moshi-mapped record: five required string fields plus a
 * nullable advertising object and a nullable internal campaign URL.
 */
package com.braroto.login.data.enterprise.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Counts and flags are kept as raw strings; none is converted to a number or boolean here.
 */
@JsonClass(generateAdapter = true)
data class EnterpriseContractLogDTO(
    @Json(name = "RESULTADO")
    val result: String,
    @Json(name = "FECHA_ULTIMO_ACCESO")
    val dateLastAccess: String,
    @Json(name = "HORA_ULTIMO_ACCESO")
    val datetimeLastAccess: String,
    @Json(name = "NUM_MENSAJES_SIN_LEER")
    val unreadMessages: String,
    @Json(name = "MOSTRAR_NUM_MENSAJES_SIN_LEER")
    val showUnreadMessages: String,
    @Json(name = "PUBLICIDAD")
    val advertising: AdvertisingDTO?,
    @Json(name = "URL_CAMPANA_INTERNA")
    val internalCampaignUrl: String?
)
