/*
 * Converts CoverageDTO to and from a JSON object with the keys CODIGO_COBERTURA and DESCRIPCION,
 * both of which must be non-null strings. fromJson matches each key by its position in options,
 * skips unknown keys, and throws if either key is null or absent. toJson writes both keys in a
 * fixed order and rejects a null value.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.insurance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi [JsonAdapter] for [CoverageDTO].
 */
class CoverageDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CoverageDTO>() {

    /**
     * The position of each name here is the index selectName returns, and it must line up with the
     * when branches in fromJson: 0 is code, 1 is description.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "CODIGO_COBERTURA",
        "DESCRIPCION"
    )

    /**
     * One String adapter serves both fields; the trailing "code" is only the property name handed
     * to the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    override fun fromJson(reader: JsonReader): CoverageDTO {
        // A local that is still null after the loop means its key never appeared.
        var code: String? = null
        var description: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull here, which differs from a missing
                // key caught after the loop.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "CODIGO_COBERTURA", reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "DESCRIPCION", reader)
                -1 -> {
                    // Unmatched keys (index -1) are dropped together with their whole value, so
                    // extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If a key never appeared, missingProperty is thrown, e.g. {"DESCRIPCION":"x"} fails on
        // code; for a repeated key the last value wins.
        return CoverageDTO(
            code = code ?: throw Util.missingProperty("code", "CODIGO_COBERTURA", reader),
            description = description ?: throw Util.missingProperty("description", "DESCRIPCION", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CoverageDTO?) {
        if (value == null) {
            // A null value is not written as JSON; callers that need it must wrap this adapter
            // with nullSafe().
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CODIGO_COBERTURA")
        stringAdapter.toJson(writer, value.code)
        writer.name("DESCRIPCION")
        stringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity is the exact result length: 21 for "GeneratedJsonAdapter(", 11 for the
        // class name and 1 for the bracket.
        val sb = StringBuilder(33)
        sb.append("GeneratedJsonAdapter(").append("CoverageDTO").append(')')
        return sb.toString()
    }
}
