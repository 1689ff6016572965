/*
 * A Moshi JsonAdapter that maps CancelVirtualCardRequestDTO by hand: fromJson matches keys against
 * a fixed options table and delegates values to String and VirtualCardDTO adapters. It builds the
 * DTO only after the object closes. toJson writes both keys in a fixed order, and both fields are
 * required in both directions.
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CancelVirtualCardRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CancelVirtualCardRequestDTO>() {
    /**
     * Index order matters: selectName returns 0 for TARJETA and 1 for TJ_VIRTUAL, matching the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("TARJETA", "TJ_VIRTUAL")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cardId")

    private val virtualCardDTOAdapter: JsonAdapter<VirtualCardDTO> =
        moshi.adapter(VirtualCardDTO::class.java, emptySet(), "virtualCardDTO")

    /**
     * The capacity of 49 equals the result's length: 21 prefix characters, 27 for the class name
     * and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("CancelVirtualCardRequestDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): CancelVirtualCardRequestDTO {
        var cardId: String? = null
        var virtualCardDTO: VirtualCardDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, while a repeated key simply overwrites the
                // earlier value.
                0 -> cardId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cardId", "TARJETA", reader)
                1 -> virtualCardDTO = virtualCardDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("virtualCardDTO", "TJ_VIRTUAL", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader positioned on the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local variable null, which is reported as a missing
        // property rather than as an unexpected null.
        return CancelVirtualCardRequestDTO(
            cardId = cardId ?: throw Util.missingProperty("cardId", "TARJETA", reader),
            virtualCardDTO = virtualCardDTO ?: throw Util.missingProperty("virtualCardDTO", "TJ_VIRTUAL", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CancelVirtualCardRequestDTO?) {
        // Null is rejected rather than written, so callers that need null output must wrap the
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TARJETA")
        stringAdapter.toJson(writer, value.cardId)
        writer.name("TJ_VIRTUAL")
        virtualCardDTOAdapter.toJson(writer, value.virtualCardDTO)
        writer.endObject()
    }
}
