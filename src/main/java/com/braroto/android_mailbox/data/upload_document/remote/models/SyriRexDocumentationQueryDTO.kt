/*
 * Describes one documentation query entry. EDITABLE, the start and end dates, TIPO, SUBTIPO and
 * ESTADO are required raw strings. The icon, title, upload URL, size limits and document version
 * are optional and default to null.
 */
package com.braroto.android_mailbox.data.upload_document.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * VERSION_DOCUMENTOS is an Int here but a String in the request DTO, so passing it on needs a
 * conversion; both size limits are Long.
 */
@JsonClass(generateAdapter = true)
data class SyriRexDocumentationQueryDTO(
    @Json(name = "ICONO") val icon: String? = null,
    @Json(name = "URL_ICONO") val urlIcon: String? = null,
    @Json(name = "TITULO") val title: String? = null,
    @Json(name = "SUBTITULO") val subtitle: String? = null,
    @Json(name = "EDITABLE") val editable: String,
    @Json(name = "FECHA_INICIO") val startDate: String,
    @Json(name = "FECHA_FIN") val endDate: String,
    @Json(name = "TIPO") val requestType: String,
    @Json(name = "SUBTIPO") val requestSubtype: String,
    @Json(name = "ESTADO") val requestState: String,
    @Json(name = "URL_UPLOAD_MULTIPLE") val urlUploadMultiple: String? = null,
    @Json(name = "TAM_MAX_FICHERO") val maxFileSize: Long? = null,
    @Json(name = "TAM_MAX_TOTAL_UPLOAD") val maxTotalUpload: Long? = null,
    @Json(name = "VERSION_DOCUMENTOS") val documentVersion: Int? = null,
)
