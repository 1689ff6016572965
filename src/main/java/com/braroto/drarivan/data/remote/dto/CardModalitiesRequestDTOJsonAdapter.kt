/*
 * Reads and writes CardModalitiesRequestDTO as a JSON object whose one key, TARJETA, holds
 * cardNumber. The constructor builds the options table and string adapter once. fromJson matches
 * each name against options and passes the value to that adapter, and toJson writes the same key
 * back through it.
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CardModalitiesRequestDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<CardModalitiesRequestDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("TARJETA")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "cardNumber"
        )

    override fun fromJson(reader: JsonReader): CardModalitiesRequestDTO {
        reader.beginObject()
        var cardNumber: String? = null
        while (reader.hasNext()) {
            // selectName gives 0 for TARJETA and -1 for any other name, so
            // {"TARJETA":"1234","X":1} yields cardNumber "1234" and skips X. A repeated TARJETA
            // keeps its last value, and a missing TARJETA leaves null.
            when (reader.selectName(options)) {
                0 -> cardNumber = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CardModalitiesRequestDTO(
            cardNumber = cardNumber
        )
    }

    override fun toJson(writer: JsonWriter, value: CardModalitiesRequestDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TARJETA")
        // TARJETA is written even when cardNumber is null.
        nullableStringAdapter.toJson(writer, value.cardNumber)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(46)
            .append("GeneratedJsonAdapter(").append("CardModalitiesRequestDTO").append(')')
            .toString()
    }
}
