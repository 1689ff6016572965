package com.braroto.android_mailbox.data.mailbox.remote.model

import com.squareup.moshi.Json

/**
 * The number of unread messages, as the server sends it (a string); the answer of
 * BuzonConsultaTotalSinLeer, BuzonMarcarLeido and BuzonMarcarNoLeido.
 */
data class UnreadMailboxItemCountDTO(
    @Json(name = "TOTAL_SIN_LEER") val unreadMessages: String
)
