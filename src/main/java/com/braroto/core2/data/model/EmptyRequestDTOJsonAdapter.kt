/*
 * Reads and writes EmptyRequestDTO as a JSON object with no fields: any incoming keys are skipped,
 * and output is always an empty object.
 */
package com.braroto.core2.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmptyRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<EmptyRequestDTO>() {
    /**
     * With no names registered, selectName returns -1 for every key, so the loop below skips each
     * name and its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): EmptyRequestDTO {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EmptyRequestDTO()
    }

    /**
     * Throws on null; a non-null value is written as {}.
     */
    override fun toJson(writer: JsonWriter, value: EmptyRequestDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(EmptyRequestDTO)"
    }
}
