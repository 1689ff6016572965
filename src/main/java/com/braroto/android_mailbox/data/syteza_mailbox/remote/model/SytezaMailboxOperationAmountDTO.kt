/*
 * Holds one operation amount as four required strings, each bound by @Json to a JSON key; Moshi
 * reads and writes it through its generated adapter.
 */
package com.braroto.android_mailbox.data.syteza_mailbox.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SytezaMailboxOperationAmountDTO(
    @Json(name = "IMPORTE")
    val amount: String,
    @Json(name = "IMPORTE_CENTIMOS")
    val centsAmount: String,
    @Json(name = "MONEDA")
    val currency: String,
    @Json(name = "CODIGO_MONEDA")
    val currencyCode: String,
)
