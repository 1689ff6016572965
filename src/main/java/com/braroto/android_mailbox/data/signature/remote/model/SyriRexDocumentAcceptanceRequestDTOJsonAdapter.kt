/*
 * Reads and writes SyriRexDocumentAcceptanceRequestDTO as a JSON object with keys API_ID and
 * DOCUMENTO, handing the string and the DocumentDTO to adapters from the Moshi instance. Both
 * values are required when reading: a JSON null or a missing key ends in an exception, and unknown
 * keys are skipped.
 */
package com.braroto.android_mailbox.data.signature.remote.model

import com.braroto.core2.data.remote.dto.document.DocumentDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [SyriRexDocumentAcceptanceRequestDTO].
 */
class SyriRexDocumentAcceptanceRequestDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<SyriRexDocumentAcceptanceRequestDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("API_ID", "DOCUMENTO")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "apiId"
    )

    private val documentDTOAdapter: JsonAdapter<DocumentDTO> = moshi.adapter(
        DocumentDTO::class.java,
        emptySet(),
        "document"
    )

    override fun fromJson(reader: JsonReader): SyriRexDocumentAcceptanceRequestDTO {
        var apiId: String? = null
        var document: DocumentDTO? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws at once through Util.unexpectedNull, which names the
                    // property, the JSON key and the reader's path.
                    apiId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "apiId",
                        "API_ID",
                        reader
                    )
                }

                1 -> {
                    document = documentDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "document",
                        "DOCUMENTO",
                        reader
                    )
                }

                -1 -> {
                    // Other keys are skipped together with their values, so extra backend fields
                    // do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing keys are found only after endObject, so the whole object is consumed before
        // Util.missingProperty throws. A repeated key keeps its last value.
        return SyriRexDocumentAcceptanceRequestDTO(
            apiId = apiId ?: throw Util.missingProperty("apiId", "API_ID", reader),
            document = document ?: throw Util.missingProperty("document", "DOCUMENTO", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SyriRexDocumentAcceptanceRequestDTO?
    ) {
        // Only a non-null value can be written; callers that need null must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("API_ID")
        stringAdapter.toJson(writer, value.apiId)

        writer.name("DOCUMENTO")
        documentDTOAdapter.toJson(writer, value.document)

        writer.endObject()
    }

    override fun toString(): String = buildString(67) {
        append("GeneratedJsonAdapter(").append("SyriRexDocumentAcceptanceRequestDTO").append(')')
    }
}
