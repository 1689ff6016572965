/*
 * Converts RequestPinScreenDto to and from a JSON object with Moshi's streaming reader and writer.
 * Reading matches each key against a fixed options table and stores its value in a local variable,
 * so keys may arrive in any order and unknown keys are skipped. Writing emits the three keys in a
 * fixed order. Every field is nullable, so a missing key or a JSON null leaves that field null
 * instead of failing.
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RequestPinScreenDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestPinScreenDto>() {

    /**
     * The positions 0, 1 and 2 of these names are the branch numbers in fromJson, so reordering
     * them changes which field each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "00_TITULO", "00_LIN_PIN", "00_TIPO"
    )
    /**
     * One String adapter is shared by all three fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "title"
    )

    override fun fromJson(reader: JsonReader): RequestPinScreenDto? {
        reader.beginObject()
        var title: String? = null
        var pin: String? = null
        var type: String? = null

        // If a key repeats, the later value overwrites the earlier one, so the last occurrence
        // wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> pin = nullableStringAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for keys outside the options table. Both the name and
                    // its value are consumed so the reader stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RequestPinScreenDto(title, pin, type)
    }

    override fun toJson(writer: JsonWriter, value: RequestPinScreenDto?) {
        // A null DTO is rejected here, so callers that need to write null must wrap the adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // With Moshi's default of not serializing nulls, a null field drops its key from the
        // output instead of writing null.
        writer.name("00_TITULO").apply {
            nullableStringAdapter.toJson(writer, value.title)
        }
        writer.name("00_LIN_PIN").apply {
            nullableStringAdapter.toJson(writer, value.pin)
        }
        writer.name("00_TIPO").apply {
            nullableStringAdapter.toJson(writer, value.type)
        }
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the DTO type, for example
     * GeneratedJsonAdapter(RequestPinScreenDto).
     */
    override fun toString(): String {
        return StringBuilder(41).append("GeneratedJsonAdapter(")
            .append("RequestPinScreenDto").append(')')
            .toString()
    }
}
