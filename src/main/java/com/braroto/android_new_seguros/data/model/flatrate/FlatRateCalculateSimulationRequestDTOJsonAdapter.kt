/*
 * Reads and writes FlatRateCalculateSimulationRequestDTO with Moshi. NUC_TARIFA_PLANA may be
 * absent or null, and either way it ends as null. LISTA_NUCS_SEGUROS must be present and non-null.
 * fromJson fills locals by key index, skips unknown keys and checks the list only after the object
 * closes. toJson writes both keys in a fixed order.
 */
package com.braroto.android_new_seguros.data.model.flatrate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FlatRateCalculateSimulationRequestDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FlatRateCalculateSimulationRequestDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("NUC_TARIFA_PLANA",
        "LISTA_NUCS_SEGUROS")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "nucFlatRate")

    /**
     * The adapter is built from a parameterized List<String> type; it is non-null, so an empty
     * array is accepted but a null is not.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "listNucInsurance")

    /**
     * The capacity 59 is 21 for the prefix, plus 37 for the class name, plus 1.
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("FlatRateCalculateSimulationRequestDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): FlatRateCalculateSimulationRequestDTO {
        reader.beginObject()
        var nucFlatRate: String? = null
        var listNucInsurance: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check here, since the property is nullable and absence and null both
                // leave it null.
                0 -> nucFlatRate = nullableStringAdapter.fromJson(reader)
                // An explicit null fails immediately, while an absent key is caught by
                // missingProperty after endObject.
                1 -> listNucInsurance = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listNucInsurance", "LISTA_NUCS_SEGUROS", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FlatRateCalculateSimulationRequestDTO(
            nucFlatRate = nucFlatRate,
            listNucInsurance = listNucInsurance ?: throw Util.missingProperty("listNucInsurance",
                    "LISTA_NUCS_SEGUROS", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FlatRateCalculateSimulationRequestDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("NUC_TARIFA_PLANA")
        // A null NUC is passed to the nullable adapter, and serializeNulls on the writer decides
        // whether it appears in the output.
        nullableStringAdapter.toJson(writer, value.nucFlatRate)
        writer.name("LISTA_NUCS_SEGUROS")
        listOfStringAdapter.toJson(writer, value.listNucInsurance)
        writer.endObject()
    }
}
