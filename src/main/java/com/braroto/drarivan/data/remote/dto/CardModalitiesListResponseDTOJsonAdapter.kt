/*
 * A Moshi JsonAdapter for CardModalitiesListResponseDTO with one optional field. fromJson maps the
 * FORMAS_DE_PAGO key through a parameterized List<PayModalityDTO> adapter and skips any other key.
 * toJson writes that single key and passes the list, null or not, to the same adapter.
 */
package com.braroto.drarivan.data.remote.dto

import com.braroto.android_gp_manager.data.model.bankobjects.card.PayModalityDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CardModalitiesListResponseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CardModalitiesListResponseDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("FORMAS_DE_PAGO")

    /**
     * Types.newParameterizedType builds the List<PayModalityDTO> type, so Moshi returns a
     * collection adapter that decodes each element as PayModalityDTO.
     */
    private val nullableListOfPayModalityDTOAdapter: JsonAdapter<List<PayModalityDTO>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PayModalityDTO::class.java), emptySet(), "modalities")

    /**
     * The capacity of 51 is 21 prefix characters, 29 for the class name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("CardModalitiesListResponseDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): CardModalitiesListResponseDTO {
        var modalities: List<PayModalityDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here: an explicit null and a missing key both leave
                // modalities null, and the DTO is still built.
                0 -> modalities = nullableListOfPayModalityDTOAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CardModalitiesListResponseDTO(
            modalities = modalities
        )
    }

    override fun toJson(writer: JsonWriter, value: CardModalitiesListResponseDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("FORMAS_DE_PAGO")
        nullableListOfPayModalityDTOAdapter.toJson(writer, value.modalities)
        writer.endObject()
    }
}
