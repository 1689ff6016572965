/*
 * Converts between ChangeStatusCoverageOnOffResponseDTO and its six-key JSON object. fromJson
 * reads the keys in any order into nullable locals, skipping unknown ones, then builds the DTO
 * after endObject; ESTADO, TITULO and SUBTITULO must be present and non-null, while the three
 * dates may be null or absent. toJson writes all six keys in the declaration order, passing null
 * dates to the nullable adapter as they are.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.insurance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ChangeStatusCoverageOnOffResponseDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChangeStatusCoverageOnOffResponseDTO>() {

    /**
     * The position of each name is the branch number in fromJson, 0 for FECHA_PROTEGIDO_HASTA
     * through 5 for FECHA_ULTIMA_DESACTIVACION.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "FECHA_PROTEGIDO_HASTA",
        "ESTADO", "TITULO", "SUBTITULO", "FECHA_ULTIMA_ACTIVACION",
        "FECHA_ULTIMA_DESACTIVACION"
    )

    /**
     * Shared by all three date fields, which are plain strings that may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "dateProtectedUntil"
        )

    /**
     * Shared by state, title and subtitle, whose null values are rejected in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "state"
    )

    override fun fromJson(reader: JsonReader): ChangeStatusCoverageOnOffResponseDTO {
        var dateProtectedUntil: String? = null
        var state: String? = null
        var title: String? = null
        var subtitle: String? = null
        var dateLastActivation: String? = null
        var dateLastDeactivation: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, a key such as "OTRO" gives -1 and its value, of whatever shape, is
            // skipped without being read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null and an absent key both leave this date null.
                0 -> dateProtectedUntil = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null here throws unexpectedNull; if ESTADO never appears,
                // missingProperty is thrown after the loop instead.
                1 -> state = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "state",
                    "ESTADO", reader
                )
                2 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "title",
                    "TITULO", reader
                )
                3 -> subtitle = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "subtitle",
                    "SUBTITULO", reader
                )
                4 -> dateLastActivation = nullableStringAdapter.fromJson(reader)
                5 -> dateLastDeactivation = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Optional dates pass through as read, while each required field throws missingProperty if
        // its key was never seen.
        return ChangeStatusCoverageOnOffResponseDTO(
            dateProtectedUntil,
            state ?: throw missingProperty("state", "ESTADO", reader),
            title ?: throw missingProperty("title", "TITULO", reader),
            subtitle ?: throw missingProperty("subtitle", "SUBTITULO", reader),
            dateLastActivation,
            dateLastDeactivation
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ChangeStatusCoverageOnOffResponseDTO?
    ) {
        // A null value throws rather than writing JSON null; wrapping with nullSafe() allows null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("FECHA_PROTEGIDO_HASTA")
        nullableStringAdapter.toJson(writer, value.dateProtectedUntil)
        writer.name("ESTADO")
        stringAdapter.toJson(writer, value.state)
        writer.name("TITULO")
        stringAdapter.toJson(writer, value.title)
        writer.name("SUBTITULO")
        stringAdapter.toJson(writer, value.subtitle)
        writer.name("FECHA_ULTIMA_ACTIVACION")
        nullableStringAdapter.toJson(writer, value.dateLastActivation)
        writer.name("FECHA_ULTIMA_DESACTIVACION")
        nullableStringAdapter.toJson(writer, value.dateLastDeactivation)
        writer.endObject()
    }

    /**
     * Capacity 58 is 21 characters for "GeneratedJsonAdapter(", 36 for
     * "ChangeStatusCoverageOnOffResponseDTO" and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(")
        append("ChangeStatusCoverageOnOffResponseDTO")
        append(')')
    }
}
