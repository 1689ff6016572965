/*
 * Converts between ChangeLimitVirtualCardRequestDTO and a JSON object with the keys LIMITE,
 * TARJETA, IMPORTE_CENTIMOS and TJ_VIRTUAL, using Moshi. On read, the options table maps each key
 * to an index, and the value is handed to a shared String adapter or a VirtualCardDTO adapter. A
 * key given as JSON null is rejected at once. After the object closes, any key never seen raises a
 * missing-property error, so all four keys must appear, while unknown keys are skipped. On write,
 * all four keys are emitted in a fixed order through the same delegate adapters.
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangeLimitVirtualCardRequestDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChangeLimitVirtualCardRequestDTO>() {
    /**
     * Each name's position here is the branch number in fromJson's when, so reordering these
     * strings means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "LIMITE",
        "TARJETA",
        "IMPORTE_CENTIMOS",
        "TJ_VIRTUAL"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "limit"
    )
    private val virtualCardDTOAdapter: JsonAdapter<VirtualCardDTO> = moshi.adapter(
        VirtualCardDTO::class.java,
        emptySet(), "virtualCardDTO"
    )

    override fun fromJson(reader: JsonReader): ChangeLimitVirtualCardRequestDTO? {
        // These locals stay null until their key is read, which lets the checks after endObject
        // tell an absent key from a present one.
        var limit: String? = null
        var cardId: String? = null
        var newLimitASCents: String? = null
        var virtualCardDTO: VirtualCardDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    limit = stringAdapter.fromJson(reader)
                    // A key that is present with a JSON null value fails here, inside the loop,
                    // naming both the Kotlin property and the JSON key.
                    if (limit == null) {
                        throw Util.unexpectedNull(
                            "limit", "LIMITE",
                            reader
                        )
                    }
                }

                1 -> {
                    cardId = stringAdapter.fromJson(reader)
                    if (cardId == null) {
                        throw Util.unexpectedNull(
                            "cardId",
                            "TARJETA",
                            reader
                        )
                    }
                }

                2 -> {
                    newLimitASCents = stringAdapter.fromJson(reader)
                    if (newLimitASCents == null) {
                        throw Util.unexpectedNull(
                            "newLimitAsCents",
                            "IMPORTE_CENTIMOS",
                            reader
                        )
                    }
                }

                3 -> {
                    virtualCardDTO = virtualCardDTOAdapter.fromJson(reader)
                    if (virtualCardDTO == null) {
                        throw Util.unexpectedNull(
                            "virtualCardDTO",
                            "TJ_VIRTUAL", reader
                        )
                    }
                }

                -1 -> {
                    // -1 means the name matched no option: consume the name and its whole value,
                    // nested or not, so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in declaration order, so when several keys are missing only the first is
        // reported; for example, an object holding only TARJETA fails on LIMITE.
        return if (limit == null) {
            throw Util.missingProperty("limit", "LIMITE", reader)
        } else if (cardId == null) {
            throw Util.missingProperty("cardId", "TARJETA", reader)
        } else if (newLimitASCents == null) {
            throw Util.missingProperty(
                "newLimitAsCents", "IMPORTE_CENTIMOS",
                reader
            )
        } else if (virtualCardDTO == null) {
            throw Util.missingProperty(
                "virtualCardDTO", "TJ_VIRTUAL",
                reader
            )
        } else {
            ChangeLimitVirtualCardRequestDTO(
                limit = limit,
                cardId = cardId,
                newLimitAsCents = newLimitASCents,
                virtualCardDTO = virtualCardDTO
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ChangeLimitVirtualCardRequestDTO?) {
        // A null DTO throws IllegalArgumentException instead of being written as JSON null;
        // wrapping the adapter with nullSafe() allows nulls.
        requireNotNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("LIMITE")
        stringAdapter.toJson(writer, value.limit)
        writer.name("TARJETA")
        stringAdapter.toJson(writer, value.cardId)
        writer.name("IMPORTE_CENTIMOS")
        stringAdapter.toJson(writer, value.newLimitAsCents)
        writer.name("TJ_VIRTUAL")
        virtualCardDTOAdapter.toJson(writer, value.virtualCardDTO)
        writer.endObject()
    }

    override fun toString(): String {
        val s = StringBuilder(54)
            .append("GeneratedJsonAdapter(").append("ChangeLimitVirtualCardRequestDTO")
            .append(')')
            .toString()
        return s
    }
}
