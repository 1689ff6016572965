/*
 * Converts a one-key JSON object holding TEXTO to and from ItemPermitDeniedDTO, skipping any other
 * keys.
 */
package com.braroto.android_new_gdpr.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ItemPermitDeniedDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ItemPermitDeniedDTO>() {
    private val options = JsonReader.Options.of("TEXTO")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): ItemPermitDeniedDTO {
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null throws unexpectedNull here; an absent key throws
                    // missingProperty after endObject.
                    text = stringAdapter.fromJson(reader)
                    if (text == null) {
                        throw Util.unexpectedNull("text", "TEXTO", reader)
                    }
                }
            }
        }
        reader.endObject()
        // With no defaulted parameter, the object is built directly through its constructor, with
        // no mask or reflection.
        return ItemPermitDeniedDTO(text ?: throw Util.missingProperty("text", "TEXTO", reader))
    }

    override fun toJson(writer: JsonWriter, value: ItemPermitDeniedDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TEXTO")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 41 is 21 for the prefix, 19 for the class name and 1 for the parenthesis.
        return StringBuilder(41).append("GeneratedJsonAdapter(").append("ItemPermitDeniedDTO")
            .append(')').toString()
    }
}
