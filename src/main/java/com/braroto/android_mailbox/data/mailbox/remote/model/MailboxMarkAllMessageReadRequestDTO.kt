/*
 * Holds one nullable string under the JSON key ID_CLIENTE_CONTRATO, with a generated Moshi
 * adapter.
 */
package com.braroto.android_mailbox.data.mailbox.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MailboxMarkAllMessageReadRequestDTO(
    @param:Json(name = "ID_CLIENTE_CONTRATO")
    val idContractClient: String?,
)
