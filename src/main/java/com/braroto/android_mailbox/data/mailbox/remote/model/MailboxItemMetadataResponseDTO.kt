/*
 * Carries one mailbox item's metadata from a JSON response: type, token, text, title, action,
 * card, movement key, count, TTL, and several URLs including the impact, icon, dark icon and
 * Lottie links. Every value is an optional string that defaults to null, so any key may be missing
 * without failing the parse. COUNT and TTL are also kept as strings rather than numbers.
 */
package com.braroto.android_mailbox.data.mailbox.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Nothing in this class is required, and a key absent from the JSON simply leaves its property
 * null.
 */
@JsonClass(generateAdapter = true)
data class MailboxItemMetadataResponseDTO(
    @Json(name = "TIPO") val type: String? = null,
    @Json(name = "TOKEN") val token: String? = null,
    @Json(name = "TEXTO") val text: String? = null,
    @Json(name = "TITULO") val title: String? = null,
    @Json(name = "URL") val url: String? = null,
    @Json(name = "COUNT") val count: String? = null,
    @Json(name = "TARJETA") val card: String? = null,
    @Json(name = "CLAVE_MOVIMIENTO") val movementKey: String? = null,
    @Json(name = "ACCION") val action: String? = null,
    @Json(name = "URL_IMPACTO_1") val urlImpact1: String? = null,
    @Json(name = "URL_IMPACTO_2") val urlImpact2: String? = null,
    @Json(name = "URL_IMPACTO_3") val urlImpact3: String? = null,
    @Json(name = "URL_ICONO") val urlIcon: String? = null,
    @Json(name = "URL_ICONO_OSCURO") val urlIconDark: String? = null,
    @Json(name = "URL_LOTTIE") val urlLottie: String? = null,
    @Json(name = "TTL") val ttl: String? = null
)
