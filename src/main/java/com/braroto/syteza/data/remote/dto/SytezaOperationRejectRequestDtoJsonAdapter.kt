/*
 * Converts SytezaOperationRejectRequestDto to and from a JSON object with the keys
 * SYTEZA_REFERENCIA_OPERACION, SYTEZA_TEXTO_RECHAZO and ESTADO_OPERACION. fromJson matches each
 * key by its position in options, keeps one local per property, and builds the object only after
 * the closing brace. reference and status must therefore be present and non-null, while reason may
 * be null or absent. toJson writes the same three keys in the same order.
 */
package com.braroto.syteza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SytezaOperationRejectRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SytezaOperationRejectRequestDto>() {
    /**
     * The key positions 0, 1 and 2 are the branch numbers in fromJson, so reordering these strings
     * means reordering the when branches too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "SYTEZA_REFERENCIA_OPERACION",
            "SYTEZA_TEXTO_RECHAZO",
            "ESTADO_OPERACION"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "reference")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "reason")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): SytezaOperationRejectRequestDto {
        reader.beginObject()
        var reference: String? = null
        var reason: String? = null
        var status: String? = null
        while (reader.hasNext()) {
            // Duplicate keys are not rejected: each later value overwrites the earlier one, so the
            // last occurrence wins.
            when (reader.selectName(options)) {
                0 ->
                    reference =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "reference",
                            "SYTEZA_REFERENCIA_OPERACION",
                            reader
                        )

                // This uses the nullable-typed adapter, so a JSON null is stored as null instead
                // of raising unexpectedNull.
                1 ->
                    reason = nullableStringAdapter.fromJson(reader)
                2 ->
                    status =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "status",
                            "ESTADO_OPERACION",
                            reader
                        )

                -1 -> {
                    // selectName does not consume an unknown name, so the name is skipped before
                    // its value and the key is ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was absent leaves its local null and fails here with missingProperty, whereas
        // an explicit null was already caught by unexpectedNull.
        return SytezaOperationRejectRequestDto(
            reference =
                reference ?: throw Util.missingProperty(
                    "reference",
                    "SYTEZA_REFERENCIA_OPERACION",
                    reader
                ),
            reason = reason,
            status =
                status ?: throw Util.missingProperty("status", "ESTADO_OPERACION", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SytezaOperationRejectRequestDto?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("SYTEZA_REFERENCIA_OPERACION")
        stringAdapter.toJson(writer, value.reference)
        writer.name("SYTEZA_TEXTO_RECHAZO")
        // Whether a null reason appears as a key depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.reason)
        writer.name("ESTADO_OPERACION")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(52) {
            append("GeneratedJsonAdapter(").append("SytezaOperationRejectRequestDto").append(')')
        }
}
