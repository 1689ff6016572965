/*
 * Wraps the pending-requests response: two optional request lists, canceled and pending, each
 * defaulting to null when its key is absent.
 */
package com.braroto.android_mailbox.data.syteza_mailbox.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SytezaMailboxPendingResponseDTO(
    @Json(name = "SOLICITUDES_CANCELADAS")
    val canceledRequests: List<SytezaMailboxRequestDTO>? = null,
    @Json(name = "SOLICITUDES_PENDIENTES")
    val pendingRequests: List<SytezaMailboxRequestDTO>? = null,
)
