/*
 * Converts SyriRexAssociatedDocumentationRequestDTO to and from JSON with Moshi's streaming reader
 * and writer. The constructor asks the given Moshi for one delegate adapter per value type.
 * fromJson reads keys in any order into locals and checks the required fields only after the whole
 * object is read. toJson writes the five keys in a fixed order.
 */
package com.braroto.android_mailbox.data.upload_document.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SyriRexAssociatedDocumentationRequestDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SyriRexAssociatedDocumentationRequestDTO>() {

    /**
     * The position of each key here is the index that selectName returns in fromJson: 0 is API_ID
     * and 4 is DOCUMENTOS. Reordering this list without changing the when branches would swap
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("API_ID", "TIPO", "SUBTIPO", "VERSION_DOCUMENTOS", "DOCUMENTOS")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "apiId")

    /**
     * This has the same String type as stringAdapter, but it is kept separate so that null results
     * are accepted rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "documentVersion")

    private val listOfUploadDocumentDTOAdapter: JsonAdapter<List<UploadDocumentDTO>> = moshi.adapter(Types.newParameterizedType(List::class.java, UploadDocumentDTO::class.java), emptySet(), "documents")

    /**
     * Each local starts as null, so a null after the loop means the key never appeared; a repeated
     * key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): SyriRexAssociatedDocumentationRequestDTO {
        var apiId: String? = null
        var requestType: String? = null
        var requestSubtype: String? = null
        var documentVersion: String? = null
        var documents: List<UploadDocumentDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here at once, whereas a missing
                // key fails only after endObject.
                0 -> apiId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("apiId", "API_ID", reader)
                1 -> requestType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("requestType", "TIPO", reader)
                2 -> requestSubtype = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("requestSubtype", "SUBTIPO", reader)
                // A missing key and an explicit null both leave documentVersion null.
                3 -> documentVersion = nullableStringAdapter.fromJson(reader)
                4 -> documents = listOfUploadDocumentDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("documents", "DOCUMENTOS", reader)
                -1 -> {
                    // An unknown key is skipped along with its value, so extra server fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in declaration order. For {"API_ID":"a","EXTRA":1}, EXTRA is
        // skipped and the error names requestType/TIPO, the first field that is missing.
        return SyriRexAssociatedDocumentationRequestDTO(
            apiId = apiId ?: throw Util.missingProperty("apiId", "API_ID", reader),
            requestType = requestType ?: throw Util.missingProperty("requestType", "TIPO", reader),
            requestSubtype = requestSubtype ?: throw Util.missingProperty("requestSubtype", "SUBTIPO", reader),
            documentVersion = documentVersion,
            documents = documents ?: throw Util.missingProperty("documents", "DOCUMENTOS", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: SyriRexAssociatedDocumentationRequestDTO?) {
        // A null top-level value is rejected; wrap the adapter with nullSafe to allow it.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("API_ID")
        stringAdapter.toJson(writer, value.apiId)
        writer.name("TIPO")
        stringAdapter.toJson(writer, value.requestType)
        writer.name("SUBTIPO")
        stringAdapter.toJson(writer, value.requestSubtype)
        // When documentVersion is null and the writer's serializeNulls setting is off, Moshi drops
        // this name, so the key is left out of the output.
        writer.name("VERSION_DOCUMENTOS")
        nullableStringAdapter.toJson(writer, value.documentVersion)
        writer.name("DOCUMENTOS")
        listOfUploadDocumentDTOAdapter.toJson(writer, value.documents)
        writer.endObject()
    }

    override fun toString(): String = buildString(72) {
        append("GeneratedJsonAdapter(").append("SyriRexAssociatedDocumentationRequestDTO").append(')')
    }
}
