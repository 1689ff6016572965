/*
 * Converts TurnOnOffRequestDto to and from a JSON object holding one optional "TARJETA" string.
 * Reading skips every other key and leaves cardNumber null when the key is absent or null. Writing
 * emits only that key.
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TurnOnOffRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TurnOnOffRequestDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "TARJETA"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "cardNumber"
    )

    override fun fromJson(reader: JsonReader): TurnOnOffRequestDto? {
        reader.beginObject()
        var cardNumber: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "TARJETA" repeats, the last value read wins.
                0 -> cardNumber = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Non-matching keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Input {} yields TurnOnOffRequestDto(null) rather than an error.
        return TurnOnOffRequestDto(cardNumber)
    }

    override fun toJson(writer: JsonWriter, value: TurnOnOffRequestDto?) {
        // Writing a null DTO throws unless the adapter is wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // With Moshi's default null handling, a null cardNumber drops the key, so the output
        // becomes {}.
        writer.name("TARJETA").apply {
            nullableStringAdapter.toJson(writer, value.cardNumber)
        }
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(41).append("GeneratedJsonAdapter(")
            .append("TurnOnOffRequestDto").append(')')
            .toString()
    }
}
