/*
 * Request body with five optional strings, each defaulting to null, so a caller passes only the
 * paging values and query flags it needs.
 */
package com.braroto.android_mailbox.data.procedure.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProcedureRequestDTO(
    @Json(name = "PAGINA") val page: String? = null,
    @Json(name = "SIZE_PAGINA") val sizePage: String? = null,
    @Json(name = "CONSULTAR_EXPEDIENTES") val getRecords: String? = null,
    @Json(name = "CONSULTAR_SOLICITUDES_DOCUMENTACION") val getDocuments: String? = null,
    @Json(name = "CONSULTAR_SOLICITUDES_FIRMA") val getSignatures: String? = null
)
