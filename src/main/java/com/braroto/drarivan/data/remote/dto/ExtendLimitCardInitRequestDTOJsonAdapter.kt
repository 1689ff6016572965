/*
 * Converts ExtendLimitCardInitRequestDTO to and from a JSON object whose only key, "TARJETA",
 * holds the card string. Reading skips unrecognized names and rejects a card that is null or
 * absent. Writing emits that one key.
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ExtendLimitCardInitRequestDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExtendLimitCardInitRequestDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("TARJETA")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "card")

    override fun fromJson(reader: JsonReader): ExtendLimitCardInitRequestDTO {
        var card: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here rather than counting as absent, and if the
                    // key repeats, the last value wins.
                    card = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("card",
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
        // This check runs only after the whole object has been read, so an object without
        // "TARJETA" fails with a missing-property error.
        return ExtendLimitCardInitRequestDTO(
            card = card ?: throw Util.missingProperty("card", "TARJETA", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ExtendLimitCardInitRequestDTO?) {
        requireNotNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("TARJETA")
        stringAdapter.toJson(writer, value.card)
        writer.endObject()
    }

    /**
     * The capacity of 51 is the 21-character prefix, plus the 29-character type name, plus the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("ExtendLimitCardInitRequestDTO").append(')')
        }
}
