/*
 * Reads and writes a CardPinRequestDto as a flat JSON object whose keys TARJETA and CVV2 map to
 * cardNumber and cvv, using Moshi's streaming reader and writer. Both fields are nullable, so the
 * keys may come in any order, be absent or be null, and the result simply holds null for each
 * missing one.
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CardPinRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardPinRequestDto>() {
    /**
     * selectName returns indexes in this order: 0 is TARJETA, 1 is CVV2, and -1 is any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("TARJETA", "CVV2")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "cardNumber")

    override fun fromJson(reader: JsonReader): CardPinRequestDto {
        var cardNumber: String? = null
        var cvv: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cardNumber = nullableStringAdapter.fromJson(reader)
                1 -> cvv = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader at the next key, so
                    // the loop stays in step.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CardPinRequestDto(
            cardNumber = cardNumber,
            cvv = cvv
        )
    }

    override fun toJson(writer: JsonWriter, value: CardPinRequestDto?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TARJETA")
        nullableStringAdapter.toJson(writer, value.cardNumber)
        writer.name("CVV2")
        nullableStringAdapter.toJson(writer, value.cvv)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CardPinRequestDto").append(')')
    }
}
