/*
 * Reads and writes the conditions-consultation request as a JSON object in which ID_SIMULACION and
 * IBAN are required and NUC_TARIFA_PLANA is optional. A non-null String adapter serves the two
 * required keys and a nullable one serves the optional key, so the null checks differ per field.
 * fromJson gathers values into locals and checks the required ones after endObject. toJson always
 * names all three keys in one order.
 */
package com.braroto.android_new_seguros.data.model.flatrate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FlatRateConsultSimulationConditionsRequestDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FlatRateConsultSimulationConditionsRequestDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ID_SIMULACION",
            "NUC_TARIFA_PLANA", "IBAN")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "simulationId")

    /**
     * A null or absent NUC_TARIFA_PLANA yields null without error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "nucFlatRate")

    public override fun fromJson(reader: JsonReader): FlatRateConsultSimulationConditionsRequestDTO {
        var simulationId: String? = null
        var nucFlatRate: String? = null
        var iban: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    simulationId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("simulationId", "ID_SIMULACION", reader)
                }
                1 -> {
                    nucFlatRate = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    iban = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iban", "IBAN",
                            reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only simulationId and iban can fail here as missing. nucFlatRate is passed as read, so
        // the constructor's default is never used.
        return FlatRateConsultSimulationConditionsRequestDTO(
            simulationId = simulationId ?: throw Util.missingProperty("simulationId",
                    "ID_SIMULACION", reader),
            nucFlatRate = nucFlatRate, iban = iban ?: throw Util.missingProperty("iban",
                    "IBAN", reader)
        )
    }

    public override fun toJson(writer: JsonWriter,
            value: FlatRateConsultSimulationConditionsRequestDTO?): Unit {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ID_SIMULACION")
        stringAdapter.toJson(writer, value.simulationId)
        writer.name("NUC_TARIFA_PLANA")
        // For a null nucFlatRate the adapter writes a JSON null. Whether the key then appears
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.nucFlatRate)
        writer.name("IBAN")
        stringAdapter.toJson(writer, value.iban)
        writer.endObject()
    }

    /**
     * Capacity 67 is the exact length: 21 prefix characters, 45 for the type name and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(67) {
            append("GeneratedJsonAdapter(").append("FlatRateConsultSimulationConditionsRequestDTO")
            append(')') }
}
