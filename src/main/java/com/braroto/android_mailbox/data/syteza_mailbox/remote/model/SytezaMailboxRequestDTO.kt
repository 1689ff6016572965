/*
 * Describes one request with its operation reference, concept, amount and user; only notifHashId
 * may be absent, defaulting to null, while the other four keys are required.
 */
package com.braroto.android_mailbox.data.syteza_mailbox.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SytezaMailboxRequestDTO(
    @Json(name = "REFERENCIA_OPERACION")
    val operationReference: String,
    @Json(name = "NOTIF_HASH_ID")
    val notifHashId: String? = null,
    @Json(name = "CONCEPTO")
    val concept: String,
    @Json(name = "IMPORTE_OPERACION")
    val mailboxOperationAmount: SytezaMailboxOperationAmountDTO,
    @Json(name = "SYTEZA_USUARIO")
    val userSytezaMailbox: SytezaMailboxUserDTO,
)
