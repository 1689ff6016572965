/*
 * Describes one document entry as JSON: a required SUBTIPO string and ITEMS list, plus optional
 * TITULO and SUBTITULO that default to null.
 */
package com.braroto.android_mailbox.data.upload_document.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentDTO(
    @Json(name = "SUBTIPO") val subType: String,
    @Json(name = "TITULO") val title:String? = null,
    @Json(name = "SUBTITULO") val subTitle: String? = null,
    @Json(name = "ITEMS") val items: List<DocumentItemDTO>
)
