/*
 * Converts PayerDTO to and from JSON, mapping API_ID, NOMBRE and RELACION to three required string
 * properties through one shared string adapter. fromJson walks the object key by key and ignores
 * keys it does not know. It builds PayerDTO only after endObject, so an absent key throws a
 * missing-property error and a null value throws at once.
 */
package com.braroto.sendmoney_transfer.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PayerDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PayerDTO>() {

    /**
     * Option indexes 0, 1 and 2 follow this key order and must match the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("API_ID", "NOMBRE", "RELACION")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "apiId")

    override fun fromJson(reader: JsonReader): PayerDTO {
        var apiId: String? = null
        var name: String? = null
        var relation: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> apiId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiId", "API_ID", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "NOMBRE", reader)
                2 -> relation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relation", "RELACION", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PayerDTO(
            apiId = apiId ?: throw Util.missingProperty("apiId", "API_ID", reader),
            name = name ?: throw Util.missingProperty("name", "NOMBRE", reader),
            relation = relation ?: throw Util.missingProperty("relation", "RELACION", reader)
        )
    }

    /**
     * Output key order is always API_ID, NOMBRE, RELACION, whatever order the input arrived in.
     */
    override fun toJson(writer: JsonWriter, value: PayerDTO?) {
        if (value == null) {
            throw NullPointerException(
				"value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("API_ID")
        stringAdapter.toJson(writer, value.apiId)
        writer.name("NOMBRE")
        stringAdapter.toJson(writer, value.name)
        writer.name("RELACION")
        stringAdapter.toJson(writer, value.relation)
        writer.endObject()
    }

    /**
     * Capacity 30 is the label length: 21 for the prefix, 8 for PayerDTO and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("PayerDTO").append(')')
    }
}
