/*
 * Converts SytezaUserDto to and from a JSON object with five keys. fromJson walks the object once,
 * matching each key to its index in options and storing the value in a local. After the closing
 * brace it requires NOMBRE and passes the other four through as found, or null when absent. toJson
 * writes all five keys in the order of options.
 */
package com.braroto.syteza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SytezaUserDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SytezaUserDto>() {
    /**
     * Indices 0 to 4 here must stay aligned with the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("NOMBRE", "MOVIL", "EMAIL", "IBAN", "ID_FOTO")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * All four optional fields share this adapter, and it lets a JSON null through as Kotlin null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "mobile")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): SytezaUserDto {
        reader.beginObject()
        var name: String? = null
        var mobile: String? = null
        var email: String? = null
        var iban: String? = null
        var photoId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // NOMBRE with a JSON null fails immediately, while a missing NOMBRE fails only
                // after the loop.
                0 ->
                    name =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "name",
                            "NOMBRE",
                            reader
                        )

                1 ->
                    mobile = nullableStringAdapter.fromJson(reader)
                2 ->
                    email = nullableStringAdapter.fromJson(reader)
                3 ->
                    iban = nullableStringAdapter.fromJson(reader)
                4 ->
                    photoId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped: the unmatched name is skipped first, then its
                    // whole value, nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"NOMBRE":"x","IBAN":null} yields name "x" and null for the other four
        // properties.
        return SytezaUserDto(
            name =
                name ?: throw Util.missingProperty("name", "NOMBRE", reader),
            mobile = mobile,
            email = email,
            iban = iban,
            photoId = photoId,
        )
    }

    override fun toJson(writer: JsonWriter, value: SytezaUserDto?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("NOMBRE")
        stringAdapter.toJson(writer, value.name)
        writer.name("MOVIL")
        nullableStringAdapter.toJson(writer, value.mobile)
        writer.name("EMAIL")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("IBAN")
        nullableStringAdapter.toJson(writer, value.iban)
        writer.name("ID_FOTO")
        nullableStringAdapter.toJson(writer, value.photoId)
        writer.endObject()
    }

    /**
     * The number passed to buildString is only an initial buffer size and does not limit the text.
     */
    override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(").append("SytezaUserDto").append(')')
        }
}
