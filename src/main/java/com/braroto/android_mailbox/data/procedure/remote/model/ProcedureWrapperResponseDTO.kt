/*
 * Holds one procedures response as Moshi parses it. Nine totals are kept as strings, exactly as
 * the JSON carries them, alongside three lists: signature requests, documentation requests and
 * records. Each property reads the key named in its @Json annotation, and since none is nullable,
 * every key must be present and non-null.
 */
package com.braroto.android_mailbox.data.procedure.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi looks up the class named
 * ProcedureWrapperResponseDTOJsonAdapter by name and uses it for this type instead of reflecting
 * over the constructor.
 */
@JsonClass(generateAdapter = true)
data class ProcedureWrapperResponseDTO(
  @Json(name = "TOTAL_SOLICITUDES") val totalRequests: String,
  @Json(name = "TOTAL_SOLICITUDES_DOCUMENTOS") val totalRequestsDocuments: String,
  @Json(name = "TOTAL_SOLICITUDES_FIRMAS") val totalRequestsSignatures: String,
  @Json(name = "TOTAL_SOLICITUDES_PROXIMAS_CADUCAR") val totalRequestsCloseExpiration: String,
  @Json(name = "TOTAL_SOLICITUDES_PENDIENTES_VALIDAR") val totalRequestsPendingValidation: String,
  @Json(name = "TOTAL_SOLICITUDES_DOCUMENTOS_CANCELADAS") val totalRequestsDocumentsCancelled: String,
  @Json(name = "TOTAL_SOLICITUDES_FIRMAS_CANCELADAS") val totalRequestsSignaturesCancelled: String,
  @Json(name = "TOTAL_SOLICITUDES_DOCUMENTOS_PENDIENTES") val totalRequestsDocumentsPending: String,
  @Json(name = "TOTAL_SOLICITUDES_FIRMAS_PENDIENTES") val totalRequestsSignaturesPending: String,
  @Json(name = "SOLICITUDES_FIRMA") val signatures: List<SignatureDTO>,
  @Json(name = "SOLICITUDES_DOCUMENTACION") val documents: List<DocumentationDTO>,
  @Json(name = "EXPEDIENTES") val records: List<RecordDTO>
)
