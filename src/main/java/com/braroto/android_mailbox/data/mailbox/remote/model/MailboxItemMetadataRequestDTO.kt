/*
 * A request body that pairs a required communication ID with an optional client contract ID under
 * JSON keys.
 */
package com.braroto.android_mailbox.data.mailbox.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MailboxItemMetadataRequestDTO(
    @Json(name = "COMUNICACION_ID") val communicationID: String,
    @Json(name = "ID_CLIENTE_COMUNICACION") val clientContractID: String? = null
)
