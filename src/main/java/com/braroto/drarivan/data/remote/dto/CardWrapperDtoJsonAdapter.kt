/*
 * Reads and writes a CardWrapperDto as a JSON object holding one nested card under NUEVA_TARJETA.
 * The nested object goes to whichever adapter Moshi supplies for CardDTO. Unlike nullable fields,
 * newCard is required: reading fails on a missing key or an explicit null, and unknown keys are
 * skipped.
 */
package com.braroto.drarivan.data.remote.dto

import com.braroto.android_gp_manager.data.model.bankobjects.card.CardDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardWrapperDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardWrapperDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("NUEVA_TARJETA")

    private val cardDTOAdapter: JsonAdapter<CardDTO> = moshi.adapter(CardDTO::class.java,
            emptySet(), "newCard")

    override fun fromJson(reader: JsonReader): CardWrapperDto {
        var newCard: CardDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for NUEVA_TARJETA fails here at once rather than
                    // leaving newCard unset.
                    newCard = cardDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newCard",
                            "NUEVA_TARJETA", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CardWrapperDto(
            newCard = newCard ?: throw Util.missingProperty("newCard", "NUEVA_TARJETA", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CardWrapperDto?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("NUEVA_TARJETA")
        cardDTOAdapter.toJson(writer, value.newCard)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CardWrapperDto").append(')')
    }
}
