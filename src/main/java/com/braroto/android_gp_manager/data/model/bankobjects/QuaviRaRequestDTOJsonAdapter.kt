/*
 * Converts QuaviRaRequestDTO to and from a JSON object whose only recognized key is TARJETA, using
 * Moshi's String adapter. fromJson skips unknown keys and fails when the card number is null or
 * missing. It then builds the object with its ordinary constructor, since no property has a
 * default. toJson writes the single key back.
 */
package com.braroto.android_gp_manager.data.model.bankobjects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuaviRaRequestDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuaviRaRequestDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("TARJETA")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "cardNumber")

    override fun fromJson(reader: JsonReader): QuaviRaRequestDTO {
        var cardNumber: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails at once; if TARJETA appears twice, the last value wins.
                    cardNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardNumber",
                            "TARJETA", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is reported only after the whole object has been consumed.
        return QuaviRaRequestDTO(
                cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "TARJETA", reader))
    }

    override fun toJson(writer: JsonWriter, value: QuaviRaRequestDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("TARJETA")
        stringAdapter.toJson(writer, value.cardNumber)
        writer.endObject()
    }

    /**
     * Capacity 43 covers the 39-character result.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("QuaviRaRequestDTO").append(')')
    }
}
