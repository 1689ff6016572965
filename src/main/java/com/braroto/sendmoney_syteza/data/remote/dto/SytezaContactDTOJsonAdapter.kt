/*
 * A Moshi adapter for SytezaContactDTO that reads and writes a JSON object with TELEFONO and
 * NOMBRE. Both fields use one String adapter. fromJson collects the values into nullable locals
 * and skips unknown keys. It throws if either value is null or absent.
 */
package com.braroto.sendmoney_syteza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SytezaContactDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SytezaContactDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "TELEFONO",
        "NOMBRE"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "phone"
    )

    override fun fromJson(reader: JsonReader): SytezaContactDTO {
        reader.beginObject()

        var telefono: String? = null
        var nombre: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> telefono = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("phone", "TELEFONO", reader)
                // A repeated key simply overwrites the earlier value.
                1 -> nombre = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "NOMBRE", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Phone is checked first, so for {} the error names phone. For {"TELEFONO":"1","X":2}, X
        // is skipped and the error names name.
        val phoneOrThrow = telefono ?: throw Util.missingProperty("phone", "TELEFONO", reader)
        val nameOrThrow = nombre ?: throw Util.missingProperty("name", "NOMBRE", reader)

        return SytezaContactDTO(
            phone = phoneOrThrow,
            name = nameOrThrow
        )
    }

    override fun toJson(writer: JsonWriter, value: SytezaContactDTO?) {
        // Without a nullSafe() wrapper a null value throws here before anything is written.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.name("TELEFONO")
        // Keys are always written in this order, TELEFONO then NOMBRE.
        stringAdapter.toJson(writer, value.phone)

        writer.name("NOMBRE")
        stringAdapter.toJson(writer, value.name)

        writer.endObject()
    }

    /**
     * 37 is 21 for "GeneratedJsonAdapter(", 15 for "SytezaContactDTO" and 1 for ")".
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SytezaContactDTO").append(')')
    }
}
