/*
 * Holds the body of a document upload request: API_ID, TIPO and SUBTIPO are required strings,
 * VERSION_DOCUMENTOS may be null, and DOCUMENTOS holds the UploadDocumentDTO entries.
 */
package com.braroto.android_mailbox.data.upload_document.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SyriRexAssociatedDocumentationRequestDTO(
    @Json(name = "API_ID") val apiId: String,
    @Json(name = "TIPO") val requestType: String,
    @Json(name = "SUBTIPO") val requestSubtype: String,
    @Json(name = "VERSION_DOCUMENTOS") val documentVersion: String?,
    @Json(name = "DOCUMENTOS") val documents: List<UploadDocumentDTO>,
)
