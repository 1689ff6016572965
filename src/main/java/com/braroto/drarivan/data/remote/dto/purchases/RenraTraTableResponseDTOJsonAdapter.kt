/*
 * Converts a JSON object with the keys TOTAL_INTERESES and CUADRO_AMORTIZACION to and from
 * RenraTraTableResponseDTO. It uses a Moshi String adapter for the interest total and a List
 * adapter for the amortization rows. Reading matches each key by its index in the options table,
 * skips unknown keys, and fails on a null value or an absent key. Writing emits both keys in that
 * fixed order.
 */
package com.braroto.drarivan.data.remote.dto.purchases

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RenraTraTableResponseDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RenraTraTableResponseDTO>() {

    /**
     * selectName returns the index into this table, so the 0 and 1 branches in fromJson must
     * follow this key order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("TOTAL_INTERESES", "CUADRO_AMORTIZACION")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "interestTotal")

    private val listOfAmortizationTableMovementDTOAdapter:
            JsonAdapter<List<AmortizationTableMovementDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AmortizationTableMovementDTO::class.java),
            emptySet(), "amortizationTable")

    override fun fromJson(reader: JsonReader): RenraTraTableResponseDTO {
        // Null means the key has not been seen yet; if a key appears twice, the later value
        // overwrites the earlier one.
        var interestTotal: String? = null
        var amortizationTable: List<AmortizationTableMovementDTO>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> interestTotal =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interestTotal", "TOTAL_INTERESES", reader)
                1 -> amortizationTable =
                    listOfAmortizationTableMovementDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amortizationTable", "CUADRO_AMORTIZACION", reader)
                -1 -> {
                    // For an unknown key, selectName returns -1 without consuming the name, so
                    // both the name and its value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared is reported as missing here, unlike a key present with a null
        // value, which already failed inside the loop.
        return RenraTraTableResponseDTO(
            interestTotal = interestTotal ?: throw Util.missingProperty("interestTotal", "TOTAL_INTERESES", reader),
            amortizationTable = amortizationTable ?: throw Util.missingProperty("amortizationTable",
                "CUADRO_AMORTIZACION", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RenraTraTableResponseDTO?) {
        // Null is rejected here; callers that need null output wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("TOTAL_INTERESES")
        stringAdapter.toJson(writer, value.interestTotal)

        writer.name("CUADRO_AMORTIZACION")
        listOfAmortizationTableMovementDTOAdapter.toJson(writer, value.amortizationTable)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(52) { append("GeneratedJsonAdapter(").append("RenraTraTableResponseDTO").append(')') }
}
