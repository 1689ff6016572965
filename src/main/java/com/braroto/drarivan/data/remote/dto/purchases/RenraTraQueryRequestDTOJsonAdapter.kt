/*
 * Converts RenraTraQueryRequestDTO to and from JSON, requiring TARJETA while letting FECHA_INICIO
 * and FECHA_FIN be null or missing. fromJson collects the three values by options index and skips
 * unknown keys. It then calls the plain constructor directly, because no parameter has a default
 * and no mask is needed.
 */
package com.braroto.drarivan.data.remote.dto.purchases

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RenraTraQueryRequestDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RenraTraQueryRequestDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("TARJETA", "FECHA_INICIO",
        "FECHA_FIN")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "card")

    /**
     * Same String lookup as stringAdapter, differing only in declared nullability, so the two date
     * fields accept a JSON null that the card branch would reject.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "startDate")

    override fun fromJson(reader: JsonReader): RenraTraQueryRequestDTO {
        var card: String? = null
        var startDate: String? = null
        var endDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null for TARJETA fails here, while an absent TARJETA is caught by
                // the check after endObject.
                0 -> card = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("card", "TARJETA", reader)

                // A missing date key leaves its variable at null, so an absent key and an explicit
                // null produce the same DTO.
                1 -> startDate = this.nullableStringAdapter.fromJson(reader)
                2 -> endDate = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        if (card == null) {
            throw Util.missingProperty("card", "TARJETA", reader)
        }
        return RenraTraQueryRequestDTO(
            card = card,
            startDate = startDate,
            endDate = endDate
        )
    }

    override fun toJson(writer: JsonWriter, value: RenraTraQueryRequestDTO?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TARJETA")
        this.stringAdapter.toJson(writer, value.card)
        writer.name("FECHA_INICIO")
        // Null dates go to the nullable adapter, so whether their keys are emitted depends on the
        // writer's serializeNulls setting.
        this.nullableStringAdapter.toJson(writer, value.startDate)
        writer.name("FECHA_FIN")
        this.nullableStringAdapter.toJson(writer, value.endDate)
        writer.endObject()
    }

    /**
     * 51 is the length of "GeneratedJsonAdapter(RenraTraQueryRequestDTO)": 21 + 29 + 1.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("RenraTraQueryRequestDTO").append(')') }
}
