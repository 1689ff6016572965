/*
 * Converts SyriRexDocumentationWrapperDTO to and from JSON by passing each of its two keys to an
 * adapter obtained from Moshi: one for the request object and one for a list of DocumentDTO.
 * Reading collects both values, ignores unknown keys, and calls the constructor directly, since
 * neither property has a default. Either an explicit null or a missing key makes reading fail.
 * Writing always emits both keys in the same order as options.
 */
package com.braroto.android_mailbox.data.upload_document.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

@OptIn(ExperimentalStdlibApi::class)
class SyriRexDocumentationWrapperDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SyriRexDocumentationWrapperDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("SOLICITUD_DOCUMENTACION",
            "DOCUMENTOS")

    private val syriRexDocumentationQueryDTOAdapter: JsonAdapter<SyriRexDocumentationQueryDTO> =
        moshi.adapter(SyriRexDocumentationQueryDTO::class.java, emptySet(),
            "queryDocumentation")

    /**
     * Types.newParameterizedType builds the List<DocumentDTO> type, so Moshi supplies a list
     * adapter that decodes each element with the DocumentDTO adapter.
     */
    private val listOfDocumentDTOAdapter: JsonAdapter<List<DocumentDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DocumentDTO::class.java),
            emptySet(), "documents")

    override fun fromJson(reader: JsonReader): SyriRexDocumentationWrapperDTO {
        var queryDocumentation: SyriRexDocumentationQueryDTO? = null
        var documents: List<DocumentDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    queryDocumentation = syriRexDocumentationQueryDTOAdapter.fromJson(reader)
                    // A nested adapter can return null when the JSON value is null; that result is
                    // treated as a failure rather than stored.
                    if (queryDocumentation == null) {
                        throw Util.unexpectedNull("queryDocumentation", "SOLICITUD_DOCUMENTACION", reader)
                    }
                }
                1 -> {
                    documents = listOfDocumentDTOAdapter.fromJson(reader)
                    if (documents == null) {
                        throw Util.unexpectedNull("documents", "DOCUMENTOS", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are consumed together with their values so that reading
                    // continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only after endObject, so the two keys may appear in either order.
        return SyriRexDocumentationWrapperDTO(
            queryDocumentation = queryDocumentation ?: throw
                Util.missingProperty("queryDocumentation", "SOLICITUD_DOCUMENTACION", reader),
            documents = documents ?: throw Util.missingProperty("documents", "DOCUMENTOS",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SyriRexDocumentationWrapperDTO?) {
        // Throws instead of writing JSON null; wrap the adapter with nullSafe() when the value may
        // be null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("SOLICITUD_DOCUMENTACION")
        syriRexDocumentationQueryDTOAdapter.toJson(writer, value.queryDocumentation)
        writer.name("DOCUMENTOS")
        listOfDocumentDTOAdapter.toJson(writer, value.documents)
        writer.endObject()
    }

    override fun toString(): String = buildString(62) {
            append("GeneratedJsonAdapter(").append("SyriRexDocumentationWrapperDTO")
            .append(')') }
}
