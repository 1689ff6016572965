/*
 * Request body pairing an API_ID string with one DOCUMENTO; neither has a default, so both must be
 * supplied.
 */
package com.braroto.android_mailbox.data.signature.remote.model

import com.braroto.core2.data.remote.dto.document.DocumentDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SyriRexDocumentAcceptanceRequestDTO(
    @Json(name = "API_ID")
    val apiId: String,
    @Json(name = "DOCUMENTO")
    val document: DocumentDTO,
)
