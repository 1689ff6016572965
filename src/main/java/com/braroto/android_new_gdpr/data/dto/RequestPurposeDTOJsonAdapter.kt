/*
 * Reads and writes RequestPurposeDTO as a JSON object with keys ID and SELECCIONADO, both required
 * strings that share one String adapter. fromJson builds the object with its primary constructor,
 * and toJson writes the two keys in a fixed order.
 */
package com.braroto.android_new_gdpr.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestPurposeDTOJsonAdapter(moshi: Moshi) : JsonAdapter<RequestPurposeDTO>() {

    /**
     * Index 0 maps to ID and index 1 to SELECCIONADO in the when branches of fromJson, so
     * reordering this list needs matching branch changes.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of("ID",
                "SELECCIONADO")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    override fun fromJson(reader: JsonReader): RequestPurposeDTO {
        var id: String? = null
        var selected: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "ID",
                            reader)
                }
                1 -> {
                    // A repeated SELECCIONADO key overwrites the earlier value; an explicit null
                    // throws rather than being treated as absent.
                    selected = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "selected", "SELECCIONADO", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RequestPurposeDTO(
                id ?: throw Util.missingProperty("id", "ID", reader),
                selected ?: throw Util.missingProperty("selected", "SELECCIONADO", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RequestPurposeDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ID")
        stringAdapter.toJson(writer, value.id)
        writer.name("SELECCIONADO")
        stringAdapter.toJson(writer, value.selected)
        writer.endObject()
    }

    /**
     * 39 is the length of the result: 21 prefix characters, 17 for the name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("RequestPurposeDTO").append(')') }
}
