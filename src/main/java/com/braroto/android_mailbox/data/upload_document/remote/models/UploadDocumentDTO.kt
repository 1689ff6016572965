/*
 * Maps an uploaded document record to JSON keys. id and type are required, and the other three,
 * including sequence as text, may be null.
 */
package com.braroto.android_mailbox.data.upload_document.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UploadDocumentDTO(
    @Json(name = "ID") val id: String,
    @Json(name = "NOMBRE") val name: String?,
    @Json(name = "TIPO") val type: String,
    @Json(name = "SECUENCIA") val sequence: String?,
    @Json(name = "ELIMINAR") val isDeletable: String?,
)
