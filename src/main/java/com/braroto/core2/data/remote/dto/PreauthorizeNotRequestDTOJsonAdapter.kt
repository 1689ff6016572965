/*
 * Maps PreauthorizeNotRequestDTO to a JSON object with one ID_PREAUTORIZADO key. product is
 * non-null with no default, so fromJson calls the primary constructor directly with no mask. It
 * rejects bad input in two ways: a JSON null value throws unexpectedNull at once, and a missing
 * key throws missingProperty once the object has ended.
 */
package com.braroto.core2.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PreauthorizeNotRequestDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PreauthorizeNotRequestDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ID_PREAUTORIZADO")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "product")

    override fun fromJson(reader: JsonReader): PreauthorizeNotRequestDTO {
        // Nullable only while reading; if it is still null after the loop, the key never appeared.
        var product: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> product = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("product", "ID_PREAUTORIZADO", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PreauthorizeNotRequestDTO(
            product = product
                ?: throw Util.missingProperty("product", "ID_PREAUTORIZADO", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PreauthorizeNotRequestDTO?,
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ID_PREAUTORIZADO")
        this.stringAdapter.toJson(writer, value.product)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 47 is the exact length: 21 for the prefix, 25 for the class name and 1 for
        // the parenthesis.
        return buildString(47) {
            append("GeneratedJsonAdapter(")
            append("PreauthorizeNotRequestDTO")
            append(')')
        }
    }
}
