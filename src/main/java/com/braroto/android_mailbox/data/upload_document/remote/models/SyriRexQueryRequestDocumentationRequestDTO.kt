/*
 * JSON object holding a single required string under the key API_ID.
 */
package com.braroto.android_mailbox.data.upload_document.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SyriRexQueryRequestDocumentationRequestDTO(
    @Json(name = "API_ID") val apiId: String
)
