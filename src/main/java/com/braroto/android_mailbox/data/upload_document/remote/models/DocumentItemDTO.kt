/*
 * Describes one document item as JSON keys mapped to properties. itemType, repeatable and
 * urlUpload are required, and the rest default to null or, for sequence, to 0.
 */
package com.braroto.android_mailbox.data.upload_document.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentItemDTO(
    @Json(name = "MAX_ITEMS_UPLOAD") val maxItemsUpload: String? = null,
    @Json(name = "TIPO") val itemType: String,
    @Json(name = "REPETIBLE") val repeatable: String,
    @Json(name = "URL") val urlDownload: String? = null,
    @Json(name = "URL_UPLOAD") val urlUpload: String,
    @Json(name = "SECUENCIA") val sequence: Int = 0,
    @Json(name = "TIPO_MIME") val mimeType: String? = null,
    @Json(name = "NOMBRE") val itemName: String? = null,
)
