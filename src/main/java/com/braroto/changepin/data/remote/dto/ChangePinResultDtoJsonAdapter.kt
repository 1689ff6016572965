/*
 * Reads and writes ChangePinResultDto as a JSON object with no fields of its own. The options
 * table is empty, so every key selects -1 and is skipped along with its value, and any object body
 * yields a fresh ChangePinResultDto. Writing produces an empty object, and a null value throws
 * instead of writing JSON null.
 */
package com.braroto.changepin.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChangePinResultDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChangePinResultDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): ChangePinResultDto {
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
        return ChangePinResultDto()
    }

    override fun toJson(writer: JsonWriter, value: ChangePinResultDto?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ChangePinResultDto").append(')')
    }
}
