package com.braroto.android_mailbox.data.mailbox.remote.model

import com.squareup.moshi.Json

/**
 * One page of the mailbox (BuzonConsulta): the unread count, whether more pages follow ("S"/"N"),
 * the page number and its messages.
 */
data class MailboxQueryResponseDTO(
    @Json(name = "TOTAL_SIN_LEER") val unreadMailCount: String? = null,
    @Json(name = "HAY_MAS") val moreMail: String? = null,
    @Json(name = "PAGINA") val pageNumber: String,
    @Json(name = "COMUNICACIONES") val mailItems: List<MailboxQueryItemDTO>? = null
)
