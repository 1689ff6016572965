/*
 * Document entry with a required TITULO and URL, both plain strings.
 */
package com.braroto.core2.data.remote.dto.document

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DocumentDTO(
    @Json(name = "TITULO") val title: String,
    @Json(name = "URL") val url: String
)
