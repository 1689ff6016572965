/*
 * Reads and writes a one-key JSON object for SyriRexQueryRequestDocumentationRequestDTO. fromJson
 * keeps the last API_ID value seen, skips any other key, and fails if API_ID is null or absent.
 * toJson always writes API_ID and rejects a null value.
 */
package com.braroto.android_mailbox.data.upload_document.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

@OptIn(ExperimentalStdlibApi::class)
class SyriRexQueryRequestDocumentationRequestDTOJsonAdapter(
    moshi: Moshi) : JsonAdapter<SyriRexQueryRequestDocumentationRequestDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("API_ID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "apiId")

    override fun fromJson(reader: JsonReader):
            SyriRexQueryRequestDocumentationRequestDTO {
        var apiId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    apiId = stringAdapter.fromJson(reader)
                    // An explicit null fails at once; an absent key is caught only after
                    // endObject.
                    if (apiId == null) {
                        throw Util.unexpectedNull("apiId", "API_ID", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SyriRexQueryRequestDocumentationRequestDTO(
            apiId = apiId ?: throw Util.missingProperty("apiId", "API_ID", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
            value: SyriRexQueryRequestDocumentationRequestDTO?) {
        // Throws instead of writing JSON null; wrap the adapter with nullSafe() when the value may
        // be null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("API_ID")
        stringAdapter.toJson(writer, value.apiId)
        writer.endObject()
    }

    override fun toString(): String = buildString(74) {
            append("GeneratedJsonAdapter(").append("SyriRexQueryRequestDocumentationRequestDTO")
            .append(')') }
}
