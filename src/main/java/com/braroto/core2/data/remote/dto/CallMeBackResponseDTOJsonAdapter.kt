/*
 * Converts CallMeBackResponseDTO to and from a JSON object with TITULO and SUBTITULO keys, using
 * one nullable string adapter for both. Reading tolerates missing keys, which stay null, and extra
 * keys, which are skipped, so a response holding only one of the two still yields an object.
 */
package com.braroto.core2.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class CallMeBackResponseDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CallMeBackResponseDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("TITULO", "SUBTITULO")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")
    override fun toJson(writer: JsonWriter, value: CallMeBackResponseDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TITULO");   nullableStringAdapter.toJson(writer, value.title)
        writer.name("SUBTITULO");nullableStringAdapter.toJson(writer, value.subtitle)
        writer.endObject()
    }
    /**
     * Input must be a JSON object; a bare null or any other token makes beginObject throw, since
     * this adapter is not null-safe on its own.
     */
    override fun fromJson(reader: JsonReader): CallMeBackResponseDTO {
        reader.beginObject()
        var title: String?=null; var subtitle: String?=null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> subtitle = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return CallMeBackResponseDTO(title, subtitle)
    }
    /**
     * Capacity 43 is the 21 + 21 + 1 characters appended.
     */
    override fun toString(): String = buildString(
        capacity = 43
    ) { append("GeneratedJsonAdapter(").append("CallMeBackResponseDTO").append(')') }
}
