/*
 * Converts ChangePinRequestDto to and from a JSON object with the keys PIN and NEW_PIN, and hands
 * each value to a String adapter obtained from Moshi. Reading matches each name against a prebuilt
 * options table by index and skips unknown keys. It rejects an explicit null as soon as it is
 * read, and a key that never appears once the object ends. Writing always emits both keys in the
 * same order.
 */
package com.braroto.changepin.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangePinRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChangePinRequestDto>() {
    /**
     * The index order here must match the 0 and 1 branches in fromJson; swapping the names would
     * swap the two PINs.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("PIN",
        "NEW_PIN")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "oldPin")

    override fun fromJson(reader: JsonReader): ChangePinRequestDto {
        var oldPin: String? = null
        var newPin: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means the name is not in options, so the name and its value are both
                    // consumed to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> oldPin = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("oldPin", "PIN", reader)
                1 -> newPin = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("newPin", "NEW_PIN", reader)
            }
        }
        reader.endObject()
        // A key that appears twice keeps its last value; a key that never appears raises
        // missingProperty here, after the whole object has been read.
        return ChangePinRequestDto(
            oldPin = oldPin ?: throw Util.missingProperty("oldPin", "PIN", reader),
            newPin = newPin ?: throw Util.missingProperty("newPin", "NEW_PIN", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ChangePinRequestDto?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PIN")
        stringAdapter.toJson(writer, value.oldPin)
        writer.name("NEW_PIN")
        stringAdapter.toJson(writer, value.newPin)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ChangePinRequestDto").append(')')
    }
}
