/*
 * Converts ReinforcementSelectionResponseDTO to and from a JSON object with one string key,
 * RESULTADO. Reading skips other keys and keeps the last RESULTADO if it repeats. An explicit null
 * is rejected immediately, and a missing key is rejected once the object has been closed. Writing
 * emits that one key and rejects a null object.
 */
package com.alnezo.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReinforcementSelectionResponseDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReinforcementSelectionResponseDTO>() {
    /**
     * selectName returns 0 for RESULTADO, the only entry, and -1 for every other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("RESULTADO")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "result")

    override fun fromJson(reader: JsonReader): ReinforcementSelectionResponseDTO {
        var result: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        throw Util.unexpectedNull("result", "RESULTADO", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReinforcementSelectionResponseDTO(
            result = result ?: throw Util.missingProperty("result", "RESULTADO", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ReinforcementSelectionResponseDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("RESULTADO")
        stringAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    /**
     * 55 is the exact result length: 21 for the prefix, 33 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ReinforcementSelectionResponseDTO").append(')')
    }
}
