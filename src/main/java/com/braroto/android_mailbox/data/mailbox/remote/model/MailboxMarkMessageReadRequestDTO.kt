/*
 * Holds one required, non-null string under the JSON key API_ID.
 */
package com.braroto.android_mailbox.data.mailbox.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MailboxMarkMessageReadRequestDTO(
    @param:Json(name = "API_ID")
    val idMessage: String,
)
