/*
 * Holds one mailbox entry of a query result, read by Moshi from upper-case JSON keys. Every value
 * is a string, the read flag and amount included. apiID, date, read, title and notifHashID are
 * required and non-null; the rest accept null, and all but content default to null.
 */
package com.braroto.android_mailbox.data.mailbox.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MailboxQueryItemDTO(
    @Json(name = "API_ID") val apiID: String,
    @Json(name = "FECHA") val date: String,
    @Json(name = "LEIDO") val read: String,
    @Json(name = "TITULO") val title: String,
    @Json(name = "CONTENIDO") val content: String?,
    @Json(name = "URL_DOCUMENTO") val documentURL: String? = null,
    @Json(name = "CATEGORIA_PRODUCTO") val productCategory: String? = null,
    @Json(name = "CATEGORIA_DOCUMENTO") val documentCategory: String? = null,
    @Json(name = "NOTIF_HASH_ID") val notifHashID: String,
    @Json(name = "TIENE_METADATOS") val metadata: String? = null,
    @Json(name = "IMPORTE") val ammount: String? = null,
    @Json(name = "DIVISA") val currency: String? = null,
)
