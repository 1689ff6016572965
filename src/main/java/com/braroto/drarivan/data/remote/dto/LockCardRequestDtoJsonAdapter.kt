/*
 * Maps LockCardRequestDto to and from a JSON object with four string keys. One shared nullable
 * string adapter handles every field, so a key that is missing or null produces a null property
 * instead of an error. Unrecognized keys are skipped, and a repeated key keeps its last value.
 * toJson writes the four keys in the order of the options list.
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class LockCardRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LockCardRequestDto>() {
    /**
     * selectName returns the position in this list, and the branches 0 to 3 in fromJson rely on
     * that position.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("TARJETA", "ID_MOTIVO",
            "DUPLICADO", "NOTAS")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "cardNumber")

    override fun fromJson(reader: JsonReader): LockCardRequestDto {
        var cardNumber: String? = null
        var reason: String? = null
        var duplicate: String? = null
        var note: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cardNumber = nullableStringAdapter.fromJson(reader)
                1 -> reason = nullableStringAdapter.fromJson(reader)
                2 -> duplicate = nullableStringAdapter.fromJson(reader)
                3 -> note = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped as well as the name to keep the reader aligned on the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LockCardRequestDto(
            cardNumber = cardNumber,
            reason = reason,
            duplicate = duplicate,
            note = note
        )
    }

    override fun toJson(writer: JsonWriter, value: LockCardRequestDto?) {
        // A null DTO is rejected, but null fields inside it are written to the writer as nulls.
        requireNotNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("TARJETA")
        nullableStringAdapter.toJson(writer, value.cardNumber)
        writer.name("ID_MOTIVO")
        nullableStringAdapter.toJson(writer, value.reason)
        writer.name("DUPLICADO")
        nullableStringAdapter.toJson(writer, value.duplicate)
        writer.name("NOTAS")
        nullableStringAdapter.toJson(writer, value.note)
        writer.endObject()
    }

    /**
     * The capacity of 40 is the 21-character prefix, plus the 18-character type name, plus ')'.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("LockCardRequestDto").append(')')
        }
}
