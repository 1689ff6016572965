/*
 * Serializes the simulation-consultation request, whose two keys are both optional. One nullable
 * String adapter handles both keys, so fromJson never throws for null or absent values: {} yields
 * a DTO with both fields null. toJson always names both keys in the same order.
 */
package com.braroto.android_new_seguros.data.model.flatrate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FlatRateConsultSimulationRequestDTOJsonAdapter(moshi: Moshi) :
        JsonAdapter<FlatRateConsultSimulationRequestDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ID_SIMULACION",
            "NUC_TARIFA_PLANA")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "simulationId")

    public override fun fromJson(reader: JsonReader): FlatRateConsultSimulationRequestDTO {
        var simulationId: String? = null
        var nucFlatRate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Reading a null, or omitting the key, leaves simulationId null. A repeated
                    // key keeps its last value.
                    simulationId = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    nucFlatRate = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FlatRateConsultSimulationRequestDTO(
            simulationId = simulationId,
            nucFlatRate = nucFlatRate
        )
    }

    public override fun toJson(writer: JsonWriter, value: FlatRateConsultSimulationRequestDTO?):
            Unit {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ID_SIMULACION")
        // Null fields go to the nullable adapter, which writes a JSON null. The writer's
        // serializeNulls setting decides whether the key is kept.
        nullableStringAdapter.toJson(writer, value.simulationId)
        writer.name("NUC_TARIFA_PLANA")
        nullableStringAdapter.toJson(writer, value.nucFlatRate)
        writer.endObject()
    }

    /**
     * 57 = 21 prefix characters + 35 type-name characters + 1 parenthesis.
     */
    public override fun toString(): String = buildString(57) {
            append("GeneratedJsonAdapter(").append("FlatRateConsultSimulationRequestDTO")
            append(')') }
}
