/*
 * Converts InsuranceOnOffStartContractingRequestDTO to and from a JSON object with a single TIPO
 * key. fromJson skips any other names, requires TIPO to be present and non-null, and builds the
 * object with its primary constructor. toJson writes only TIPO.
 */
package com.braroto.android_new_seguros.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [InsuranceOnOffStartContractingRequestDTO].
 */
class InsuranceOnOffStartContractingRequestDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InsuranceOnOffStartContractingRequestDTO>() {
    /**
     * With only one name, selectName returns 0 for TIPO and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "TIPO",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    public override fun fromJson(reader: JsonReader): InsuranceOnOffStartContractingRequestDTO {
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here, and a missing TIPO fails at construction below.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "TIPO", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InsuranceOnOffStartContractingRequestDTO(
            type = type ?: throw Util.missingProperty("type", "TIPO", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: InsuranceOnOffStartContractingRequestDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TIPO")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    /**
     * Capacity 62 covers a 21-character prefix, a 40-character class name and one closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("InsuranceOnOffStartContractingRequestDTO")
        append(')')
    }
}
