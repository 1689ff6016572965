/*
 * Request body pairing an API_ID string with a DOCUMENTO object, both required when read.
 */
package com.braroto.core2.data.remote.dto.document

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DocumentAcceptRequestDTO(
    @Json(name = "API_ID") val apiId: String,
    @Json(name = "DOCUMENTO") val document: DocumentDTO
)
