/*
 * Request body carrying only apiId, which Moshi reads and writes under the JSON key API_ID.
 */
package com.braroto.android_mailbox.data.signature.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignatureSignRequestDTO(
    @Json(name = "API_ID") val apiId: String
)
