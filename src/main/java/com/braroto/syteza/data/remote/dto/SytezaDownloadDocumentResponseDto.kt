/*
 * Reply to a document download: a required flag string, plus an optional name, extension and
 * content bytes.
 */
package com.braroto.syteza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SytezaDownloadDocumentResponseDto(
	@Json(name = "TIENE_DOCUMENTO")
	val hasDocument: String,

	@Json(name = "NOMBRE_DOCUMENTO")
	val docName: String?,

	@Json(name = "EXTENSION_DOCUMENTO")
	val docExtension: String?,

	@Json(name = "DATOS_DOCUMENTO")
	val docData: ByteArray? = null,
)
