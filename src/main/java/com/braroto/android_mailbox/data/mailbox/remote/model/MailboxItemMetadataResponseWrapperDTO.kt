/*
 * Holds the item metadata under the required JSON key METADATOS, with a generated Moshi adapter.
 */
package com.braroto.android_mailbox.data.mailbox.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MailboxItemMetadataResponseWrapperDTO(
    @param:Json(name = "METADATOS") val metadata: MailboxItemMetadataResponseDTO
)
