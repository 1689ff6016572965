/*
 * Holds the DOCUMENTOS array of a response as a non-null list of FileDocumentDTO.
 */
package com.braroto.android_mailbox.data.procedure.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FileDocumentResponseDTO(
    @Json(name = "DOCUMENTOS") val documents: List<FileDocumentDTO>
)
