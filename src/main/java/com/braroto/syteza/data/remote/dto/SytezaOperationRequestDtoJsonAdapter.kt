/*
 * Reads and writes SytezaOperationRequestDto as a JSON object holding one required string under
 * SYTEZA_REFERENCIA_OPERACION. fromJson ignores every other key and keeps the last value if the
 * key repeats. It fails on an explicit null or a missing key. toJson writes exactly that one key.
 */
package com.braroto.syteza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SytezaOperationRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SytezaOperationRequestDto>() {
    /**
     * The single option gives index 0 for SYTEZA_REFERENCIA_OPERACION and -1 for anything else.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("SYTEZA_REFERENCIA_OPERACION")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "reference")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): SytezaOperationRequestDto {
        reader.beginObject()
        var reference: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For input {"SYTEZA_REFERENCIA_OPERACION":"A1","x":2}, this branch stores "A1"
                // and the key "x" falls to -1.
                0 ->
                    reference =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "reference",
                            "SYTEZA_REFERENCIA_OPERACION",
                            reader
                        )

                -1 -> {
                    // The name must be consumed before skipValue, because selectName leaves an
                    // unmatched name unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs only after endObject, so a missing key is detected only once the whole object
        // has been read.
        return SytezaOperationRequestDto(
            reference =
                reference ?: throw Util.missingProperty(
                    "reference",
                    "SYTEZA_REFERENCIA_OPERACION",
                    reader
                ),
        )
    }

    override fun toJson(writer: JsonWriter, value: SytezaOperationRequestDto?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("SYTEZA_REFERENCIA_OPERACION")
        stringAdapter.toJson(writer, value.reference)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(46) {
            append("GeneratedJsonAdapter(").append("SytezaOperationRequestDto").append(')')
        }
}
