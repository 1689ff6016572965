/*
 * Maps RelationshipDTO to and from a JSON object with the single required string key RELACION.
 * fromJson skips any other keys and keeps the last RELACION if the key repeats. It fails if the
 * key is absent or null, and toJson writes only that key.
 */
package com.braroto.android_mailbox.data.signature.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RelationshipDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RelationshipDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("RELACION")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "relation")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("RelationshipDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): RelationshipDTO {
        var relation: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here, before the object is finished; an absent key fails
                // later, after endObject, through missingProperty.
                0 -> relation = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("relation", "RELACION", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RelationshipDTO(
                relation = relation ?: throw Util.missingProperty("relation", "RELACION", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RelationshipDTO?) {
        // Null input is refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("RELACION")
        stringAdapter.toJson(writer, value.relation)
        writer.endObject()
    }
}
