/*
 * Maps ParameterValueDTO to and from a JSON object with the keys VALOR and TIPO, both required
 * strings. fromJson collects the two values in any key order and skips unknown keys. It checks for
 * absent keys only after endObject, so an object that lacks either key fails after it has been
 * fully consumed. toJson writes VALOR and then TIPO.
 */
package com.braroto.android_mailbox.data.signature.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ParameterValueDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ParameterValueDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("VALOR", "TIPO")

    /**
     * One string adapter serves both properties, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "value")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ParameterValueDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): ParameterValueDTO {
        var value: String? = null
        var valueType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails at once rather than at the later missing-key check, so
                // {"VALOR": null, "TIPO": "x"} fails on VALOR before TIPO is read.
                0 -> value = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("value_", "VALOR", reader)
                1 -> valueType = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("valueType", "TIPO", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ParameterValueDTO(
                value = value ?: throw Util.missingProperty("value_", "VALOR", reader),
                valueType = valueType ?: throw Util.missingProperty("valueType", "TIPO", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ParameterValueDTO?) {
        // An absent object is refused here rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("VALOR")
        stringAdapter.toJson(writer, value.value)
        writer.name("TIPO")
        stringAdapter.toJson(writer, value.valueType)
        writer.endObject()
    }
}
