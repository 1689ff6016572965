/*
 * Converts between InterestDTO and a JSON object keyed CODIGO, DESCRIPCION and PORCENTAJE.
 * fromJson fills three locals by selectName index and skips unknown pairs. It fails when a present
 * key holds null or when a key never appears. toJson writes the three strings in a fixed order.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.loan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InterestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<InterestDTO>() {
    /**
     * Indices 0, 1 and 2 here line up with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CODIGO", "DESCRIPCION",
        "PORCENTAJE")

    /**
     * A single non-null String adapter serves all three keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "code")

    /**
     * The capacity is 21 prefix characters, 11 for the name and 1 for the parenthesis, which makes
     * 33.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("InterestDTO").append(')') }

    override fun fromJson(reader: JsonReader): InterestDTO {
        reader.beginObject()
        var code: String? = null
        var description: String? = null
        var percentaje: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but holds JSON null fails here with unexpectedNull; an
                // absent key is caught after the loop instead.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                    "CODIGO", reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("description", "DESCRIPCION", reader)
                2 -> percentaje = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("percentaje", "PORCENTAJE", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any local still null at this point means its key never appeared; for example,
        // {"CODIGO":"A","PORCENTAJE":"2"} throws missingProperty for description.
        return InterestDTO(
            code = code ?: throw Util.missingProperty("code", "CODIGO", reader),
            description = description ?: throw Util.missingProperty("description", "DESCRIPCION", reader),
            percentaje = percentaje ?: throw Util.missingProperty("percentaje", "PORCENTAJE", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: InterestDTO?) {
        // A null InterestDTO is rejected; callers that need null output wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CODIGO")
        stringAdapter.toJson(writer, value.code)
        writer.name("DESCRIPCION")
        stringAdapter.toJson(writer, value.description)
        writer.name("PORCENTAJE")
        stringAdapter.toJson(writer, value.percentaje)
        writer.endObject()
    }
}
