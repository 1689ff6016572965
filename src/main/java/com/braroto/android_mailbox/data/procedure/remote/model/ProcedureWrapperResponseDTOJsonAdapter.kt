/*
 * Converts ProcedureWrapperResponseDTO to and from JSON through Moshi by matching twelve fixed
 * keys to the DTO's constructor parameters. The constructor resolves one String adapter, shared by
 * all nine totals, and one list adapter per element type. fromJson streams the object once, stores
 * each value in a local chosen by the key's index in options, and builds the DTO only after the
 * closing brace. A null value fails at once, an absent key fails at the end, and unknown keys are
 * skipped. toJson writes the same twelve keys in the same order.
 */
package com.braroto.android_mailbox.data.procedure.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProcedureWrapperResponseDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProcedureWrapperResponseDTO>() {

  /**
   * The order here is the contract with fromJson: selectName returns the position of the matched
   * name, so 0 is TOTAL_SOLICITUDES and 11 is EXPEDIENTES. Adding or reordering a key means
   * renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("TOTAL_SOLICITUDES",
      "TOTAL_SOLICITUDES_DOCUMENTOS", "TOTAL_SOLICITUDES_FIRMAS",
      "TOTAL_SOLICITUDES_PROXIMAS_CADUCAR", "TOTAL_SOLICITUDES_PENDIENTES_VALIDAR",
      "TOTAL_SOLICITUDES_DOCUMENTOS_CANCELADAS", "TOTAL_SOLICITUDES_FIRMAS_CANCELADAS",
      "TOTAL_SOLICITUDES_DOCUMENTOS_PENDIENTES", "TOTAL_SOLICITUDES_FIRMAS_PENDIENTES",
      "SOLICITUDES_FIRMA", "SOLICITUDES_DOCUMENTACION", "EXPEDIENTES")

  /**
   * A single String adapter serves all nine totals, since they share one type and carry no
   * qualifier annotations (emptySet).
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "totalRequests")

  /**
   * Types.newParameterizedType builds List<SignatureDTO> at runtime, because the class literal
   * List::class.java alone loses the element type and Moshi could not pick the element adapter.
   */
  private val listOfSignatureDTOAdapter: JsonAdapter<List<SignatureDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SignatureDTO::class.java),
          emptySet(), "signatures")

  private val listOfDocumentationDTOAdapter: JsonAdapter<List<DocumentationDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DocumentationDTO::class.java),
          emptySet(), "documents")

  private val listOfRecordDTOAdapter: JsonAdapter<List<RecordDTO>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, RecordDTO::class.java), emptySet(), "records")

  /**
   * Reads exactly one JSON object and either returns a fully populated DTO or throws, so it never
   * returns null.
   */
  override fun fromJson(reader: JsonReader): ProcedureWrapperResponseDTO {
    // Each local starts as null so that, after the loop, null means the key never appeared; a
    // repeated key simply overwrites the earlier value.
    var totalRequests: String? = null
    var totalRequestsDocuments: String? = null
    var totalRequestsSignatures: String? = null
    var totalRequestsCloseExpiration: String? = null
    var totalRequestsPendingValidation: String? = null
    var totalRequestsDocumentsCancelled: String? = null
    var totalRequestsSignaturesCancelled: String? = null
    var totalRequestsDocumentsPending: String? = null
    var totalRequestsSignaturesPending: String? = null
    var signatures: List<SignatureDTO>? = null
    var documents: List<DocumentationDTO>? = null
    var records: List<RecordDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: the key TOTAL_SOLICITUDES_FIRMAS sits at position 2 in options, so branch 2
      // stores its value in totalRequestsSignatures.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws immediately, naming both the Kotlin property and the JSON key,
          // because every DTO field is non-null. A key that is missing entirely is reported only
          // later, once the whole object has been read.
          totalRequests = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("totalRequests", "TOTAL_SOLICITUDES", reader)
        }
        1 -> {
          totalRequestsDocuments = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("totalRequestsDocuments", "TOTAL_SOLICITUDES_DOCUMENTOS", reader)
        }
        2 -> {
          totalRequestsSignatures = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("totalRequestsSignatures", "TOTAL_SOLICITUDES_FIRMAS", reader)
        }
        3 -> {
          totalRequestsCloseExpiration = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("totalRequestsCloseExpiration",
                  "TOTAL_SOLICITUDES_PROXIMAS_CADUCAR", reader)
        }
        4 -> {
          totalRequestsPendingValidation = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("totalRequestsPendingValidation",
                  "TOTAL_SOLICITUDES_PENDIENTES_VALIDAR", reader)
        }
        5 -> {
          totalRequestsDocumentsCancelled = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("totalRequestsDocumentsCancelled",
                  "TOTAL_SOLICITUDES_DOCUMENTOS_CANCELADAS", reader)
        }
        6 -> {
          totalRequestsSignaturesCancelled = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("totalRequestsSignaturesCancelled",
                  "TOTAL_SOLICITUDES_FIRMAS_CANCELADAS", reader)
        }
        7 -> {
          totalRequestsDocumentsPending = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("totalRequestsDocumentsPending",
                  "TOTAL_SOLICITUDES_DOCUMENTOS_PENDIENTES", reader)
        }
        8 -> {
          totalRequestsSignaturesPending = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("totalRequestsSignaturesPending",
                  "TOTAL_SOLICITUDES_FIRMAS_PENDIENTES", reader)
        }
        9 -> {
          // An empty array is accepted and yields an empty list; only a null is rejected.
          signatures = listOfSignatureDTOAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("signatures", "SOLICITUDES_FIRMA", reader)
        }
        10 -> {
          documents = listOfDocumentationDTOAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("documents", "SOLICITUDES_DOCUMENTACION", reader)
        }
        11 -> {
          records = listOfRecordDTOAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("records", "EXPEDIENTES", reader)
        }
        -1 -> { // Unknown name, skip it.
          // selectName leaves an unmatched name unconsumed, so both the name and its value must be
          // skipped to keep the reader aligned for the next hasNext.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys are checked only here, after the whole object is consumed, so the order of
    // keys in the JSON never matters.
    return ProcedureWrapperResponseDTO(
        totalRequests = totalRequests ?: throw Util.missingProperty("totalRequests",
            "TOTAL_SOLICITUDES", reader),
        totalRequestsDocuments = totalRequestsDocuments ?: throw
            Util.missingProperty("totalRequestsDocuments", "TOTAL_SOLICITUDES_DOCUMENTOS", reader),
        totalRequestsSignatures = totalRequestsSignatures ?: throw
            Util.missingProperty("totalRequestsSignatures", "TOTAL_SOLICITUDES_FIRMAS", reader),
        totalRequestsCloseExpiration = totalRequestsCloseExpiration ?: throw
            Util.missingProperty("totalRequestsCloseExpiration",
                "TOTAL_SOLICITUDES_PROXIMAS_CADUCAR", reader),
        totalRequestsPendingValidation = totalRequestsPendingValidation ?: throw
            Util.missingProperty("totalRequestsPendingValidation",
                "TOTAL_SOLICITUDES_PENDIENTES_VALIDAR", reader),
        totalRequestsDocumentsCancelled = totalRequestsDocumentsCancelled ?: throw
            Util.missingProperty("totalRequestsDocumentsCancelled",
                "TOTAL_SOLICITUDES_DOCUMENTOS_CANCELADAS", reader),
        totalRequestsSignaturesCancelled = totalRequestsSignaturesCancelled ?: throw
            Util.missingProperty("totalRequestsSignaturesCancelled",
                "TOTAL_SOLICITUDES_FIRMAS_CANCELADAS", reader),
        totalRequestsDocumentsPending = totalRequestsDocumentsPending ?: throw
            Util.missingProperty("totalRequestsDocumentsPending",
                "TOTAL_SOLICITUDES_DOCUMENTOS_PENDIENTES", reader),
        totalRequestsSignaturesPending = totalRequestsSignaturesPending ?: throw
            Util.missingProperty("totalRequestsSignaturesPending",
                "TOTAL_SOLICITUDES_FIRMAS_PENDIENTES", reader),
        signatures = signatures ?: throw Util.missingProperty("signatures", "SOLICITUDES_FIRMA",
            reader),
        documents = documents ?: throw Util.missingProperty("documents",
            "SOLICITUDES_DOCUMENTACION", reader),
        records = records ?: throw Util.missingProperty("records", "EXPEDIENTES", reader)
    )
  }

  /**
   * Unlike fromJson, writing needs a non-null value; callers that must emit null wrap this adapter
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: ProcedureWrapperResponseDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same fixed order as options, with no null checks, because the DTO's
    // properties cannot hold null.
    writer.beginObject()
    writer.name("TOTAL_SOLICITUDES")
    stringAdapter.toJson(writer, value.totalRequests)
    writer.name("TOTAL_SOLICITUDES_DOCUMENTOS")
    stringAdapter.toJson(writer, value.totalRequestsDocuments)
    writer.name("TOTAL_SOLICITUDES_FIRMAS")
    stringAdapter.toJson(writer, value.totalRequestsSignatures)
    writer.name("TOTAL_SOLICITUDES_PROXIMAS_CADUCAR")
    stringAdapter.toJson(writer, value.totalRequestsCloseExpiration)
    writer.name("TOTAL_SOLICITUDES_PENDIENTES_VALIDAR")
    stringAdapter.toJson(writer, value.totalRequestsPendingValidation)
    writer.name("TOTAL_SOLICITUDES_DOCUMENTOS_CANCELADAS")
    stringAdapter.toJson(writer, value.totalRequestsDocumentsCancelled)
    writer.name("TOTAL_SOLICITUDES_FIRMAS_CANCELADAS")
    stringAdapter.toJson(writer, value.totalRequestsSignaturesCancelled)
    writer.name("TOTAL_SOLICITUDES_DOCUMENTOS_PENDIENTES")
    stringAdapter.toJson(writer, value.totalRequestsDocumentsPending)
    writer.name("TOTAL_SOLICITUDES_FIRMAS_PENDIENTES")
    stringAdapter.toJson(writer, value.totalRequestsSignaturesPending)
    writer.name("SOLICITUDES_FIRMA")
    // Each list is written in full by its element adapter, and an empty list comes out as [].
    listOfSignatureDTOAdapter.toJson(writer, value.signatures)
    writer.name("SOLICITUDES_DOCUMENTACION")
    listOfDocumentationDTOAdapter.toJson(writer, value.documents)
    writer.name("EXPEDIENTES")
    listOfRecordDTOAdapter.toJson(writer, value.records)
    writer.endObject()
  }

  /**
   * The capacity 49 is the exact length of the finished text: 21 characters of prefix, 27 of the
   * type name and 1 closing parenthesis, so the builder never has to grow.
   */
  override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(").append("ProcedureWrapperResponseDTO").append(')')
  }
}
