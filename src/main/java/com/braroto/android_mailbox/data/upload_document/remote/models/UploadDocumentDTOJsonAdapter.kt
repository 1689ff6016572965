/*
 * Converts an UploadDocumentDTO to and from a JSON object with the keys ID, NOMBRE, TIPO,
 * SECUENCIA and ELIMINAR. No constructor parameter has a default, so fromJson needs no mask or
 * reflection and calls the constructor directly once the object is read. ID and TIPO are rejected
 * when null or absent, and the other three pass through as read, null included.
 */
package com.braroto.android_mailbox.data.upload_document.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UploadDocumentDTOJsonAdapter(moshi: Moshi) : JsonAdapter<UploadDocumentDTO>() {
    /**
     * selectName returns the index in this list, and the when branches in fromJson rely on that
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ID", "NOMBRE", "TIPO",
            "SECUENCIA", "ELIMINAR")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    override fun fromJson(reader: JsonReader): UploadDocumentDTO {
        var id: String? = null
        var name: String? = null
        var type: String? = null
        var sequence: String? = null
        var isDeletable: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "ID", reader)
                    }
                }
                // A missing NOMBRE leaves name null, which is the same result as an explicit JSON
                // null.
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "TIPO", reader)
                    }
                }
                // SECUENCIA is read as a string here, unlike the Int sequence of DocumentItemDTO.
                3 -> sequence = nullableStringAdapter.fromJson(reader)
                4 -> isDeletable = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments keep each value on the right parameter. A missing ID or TIPO throws
        // here, after the object has been fully consumed.
        return UploadDocumentDTO(
                id = id ?: throw Util.missingProperty("id", "ID", reader),
                name = name,
                type = type ?: throw Util.missingProperty("type", "TIPO", reader),
                sequence = sequence,
                isDeletable = isDeletable
        )
    }

    /**
     * Null values for NOMBRE, SECUENCIA and ELIMINAR are still handed to the writer, whose
     * serializeNulls setting decides whether those keys are emitted.
     */
    override fun toJson(writer: JsonWriter, value: UploadDocumentDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ID")
        stringAdapter.toJson(writer, value.id)
        writer.name("NOMBRE")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("TIPO")
        stringAdapter.toJson(writer, value.type)
        writer.name("SECUENCIA")
        nullableStringAdapter.toJson(writer, value.sequence)
        writer.name("ELIMINAR")
        nullableStringAdapter.toJson(writer, value.isDeletable)
        writer.endObject()
    }

    /**
     * The capacity 39 is the label's length: 21 for the prefix, 17 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("UploadDocumentDTO").append(')')
    }
}
