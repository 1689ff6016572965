/*
 * Request body for a document download, holding an operation's reference and status under the
 * fixed JSON keys shown.
 */
package com.braroto.syteza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SytezaDownloadDocumentRequestDto(
	@Json(name = "SYTEZA_REFERENCIA_OPERACION")
	val reference: String,

	@Json(name = "SYTEZA_ESTADO_OPERACION")
	val status: String,
)
