/*
 * Maps PacketDTO to and from a JSON object with the keys DESCRIPCION and ITEM, passing the string
 * and the list of strings to adapters taken from the Moshi instance at construction. fromJson
 * reads the keys in any order into local variables and builds the object only after the closing
 * brace, so a required key that is absent or set to JSON null fails the whole read. toJson writes
 * both keys in a fixed order.
 */
package com.braroto.android_mailbox.data.signature.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PacketDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PacketDTO>() {
    /**
     * The index order matters: selectName returns 0 for DESCRIPCION and 1 for ITEM, and the when
     * branches in fromJson depend on those numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("DESCRIPCION", "ITEM")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "description")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "items")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("PacketDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): PacketDTO {
        var description: String? = null
        var items: List<String>? = null
        reader.beginObject()
        // A key that appears twice is read again, and the later value replaces the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> description = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("description", "DESCRIPCION", reader)
                1 -> items = listOfStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("items", "ITEM", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PacketDTO(
                description = description ?: throw Util.missingProperty("description", "DESCRIPCION",
                        reader),
                items = items ?: throw Util.missingProperty("items", "ITEM", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PacketDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("DESCRIPCION")
        stringAdapter.toJson(writer, value.description)
        writer.name("ITEM")
        listOfStringAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}
