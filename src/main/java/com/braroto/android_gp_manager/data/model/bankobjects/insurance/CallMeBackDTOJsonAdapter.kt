/*
 * Converts between CallMeBackDTO and a JSON object keyed CODIGO, DESCRIPCION and URL_ICONO.
 * fromJson fills one local per key, skips unknown keys, and requires non-null code and
 * description, while the icon URL may be null or absent. toJson writes the three keys in that
 * fixed order.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.insurance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class CallMeBackDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CallMeBackDTO>() {

    /**
     * The index of each name matches the when branch in fromJson: 0 code, 1 description, 2
     * urlIcon.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "CODIGO", "DESCRIPCION",
        "URL_ICONO"
    )

    /**
     * This one adapter serves both code and description, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "code"
    )

    /**
     * Fetched with the same String lookup as stringAdapter; only its Kotlin type differs, which
     * lets urlIcon take null without a throw.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "urlIcon"
        )

    override fun fromJson(reader: JsonReader): CallMeBackDTO {
        var code: String? = null
        var description: String? = null
        var urlIcon: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> code = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "code", "CODIGO",
                    reader
                )
                // A JSON null for DESCRIPCION throws here; an absent DESCRIPCION throws
                // missingProperty after the loop.
                1 -> description = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "description",
                    "DESCRIPCION", reader
                )
                // Both a JSON null and a missing URL_ICONO key leave urlIcon null, which the
                // constructor accepts.
                2 -> urlIcon = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CallMeBackDTO(
            code ?: throw missingProperty("code", "CODIGO", reader),
            description ?: throw missingProperty("description", "DESCRIPCION", reader),
            urlIcon
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CallMeBackDTO?
    ) {
        // Writing a null value throws instead of emitting JSON null; nullSafe() is the way to
        // allow it.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("CODIGO")
        stringAdapter.toJson(writer, value.code)
        writer.name("DESCRIPCION")
        stringAdapter.toJson(writer, value.description)
        writer.name("URL_ICONO")
        nullableStringAdapter.toJson(writer, value.urlIcon)
        writer.endObject()
    }

    /**
     * Capacity 35 equals 21 characters of "GeneratedJsonAdapter(", 13 of "CallMeBackDTO" and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(")
        append("CallMeBackDTO")
        append(')')
    }
}
