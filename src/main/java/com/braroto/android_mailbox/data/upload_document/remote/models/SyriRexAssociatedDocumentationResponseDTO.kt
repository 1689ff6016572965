/*
 * Holds the server's reply to a documentation request. TXT_TITULO is the only required field; the
 * description, notice and info texts default to null when absent.
 */
package com.braroto.android_mailbox.data.upload_document.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SyriRexAssociatedDocumentationResponseDTO(
    @Json(name = "TXT_TITULO") val titleText: String,
    @Json(name = "TXT_DESCRIPCION") val description: String? = null,
    @Json(name = "TXT_AVISO") val noticeText: String? = null,
    @Json(name = "TXT_AVISO_TITULO") val noticeTitle: String? = null,
    @Json(name = "TXT_INFO") val infoText: String? = null,
    @Json(name = "TXT_INFO_TITULO") val infoTitle: String? = null,
)
