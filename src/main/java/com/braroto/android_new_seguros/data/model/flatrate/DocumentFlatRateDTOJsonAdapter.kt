/*
 * Reads and writes DocumentFlatRateDTO with Moshi, treating all three properties as required
 * non-null strings. fromJson maps each key by its index in options into a local and fails right
 * away on an explicit null. After the object ends it fails on any key that never appeared, then
 * calls the constructor directly. toJson writes the three keys in a fixed order.
 */
package com.braroto.android_new_seguros.data.model.flatrate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DocumentFlatRateDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DocumentFlatRateDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("URL_DOCUMENTO", "NUC",
        "TIPO_DOCUMENTO")

    /**
     * A non-null String adapter shared by all three properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "urlDocument")

    /**
     * The capacity 41 is 21 for the prefix, plus 19 for the class name, plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("DocumentFlatRateDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): DocumentFlatRateDTO {
        reader.beginObject()
        var urlDocument: String? = null
        var nuc: String? = null
        var type: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here at once, naming both the Kotlin property and the JSON
                // key; a repeated key overwrites the earlier value.
                0 -> urlDocument = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlDocument", "URL_DOCUMENTO", reader)
                1 -> nuc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nuc", "NUC", reader)
                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "TIPO_DOCUMENTO", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order, so when several are absent only
        // URL_DOCUMENTO is reported.
        return DocumentFlatRateDTO(
            urlDocument = urlDocument ?: throw Util.missingProperty("urlDocument", "URL_DOCUMENTO",
                    reader),
            nuc = nuc ?: throw Util.missingProperty("nuc", "NUC", reader),
            type = type ?: throw Util.missingProperty("type", "TIPO_DOCUMENTO", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DocumentFlatRateDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("URL_DOCUMENTO")
        stringAdapter.toJson(writer, value.urlDocument)
        writer.name("NUC")
        stringAdapter.toJson(writer, value.nuc)
        writer.name("TIPO_DOCUMENTO")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
