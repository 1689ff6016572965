/*
 * Pairs the documentation request object under SOLICITUD_DOCUMENTACION with the document list
 * under DOCUMENTOS, both required.
 */
package com.braroto.android_mailbox.data.upload_document.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SyriRexDocumentationWrapperDTO(
    @Json(name = "SOLICITUD_DOCUMENTACION")val queryDocumentation:SyriRexDocumentationQueryDTO,
    @Json(name = "DOCUMENTOS")val documents: List<DocumentDTO>
)
