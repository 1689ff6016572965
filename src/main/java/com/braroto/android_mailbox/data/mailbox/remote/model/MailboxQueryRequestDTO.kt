/*
 * Carries the optional filters of a mailbox query: page, search text, date range and amount
 * bounds. Every property defaults to null, so any subset can be sent.
 */
package com.braroto.android_mailbox.data.mailbox.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MailboxQueryRequestDTO(
    @Json(name = "PAGINA") val page: String? = null,
    @Json(name = "TEXTO") val searchText: String? = null,
    @Json(name = "FECHA_INICIO") val startDate: String? = null,
    @Json(name = "FECHA_FIN") val endDate: String? = null,
    @Json(name = "IMPORTE_MIN") val minAmount: AmountDTO? = null,
    @Json(name = "IMPORTE_MAX") val maxAmount: AmountDTO? = null,
)
