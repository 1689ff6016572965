/*
 * Converts between the flat-rate simulation response and a JSON object whose five keys are all
 * required. Three delegate adapters, obtained once from the Moshi instance, do the per-value work:
 * one String adapter serves the id, the date and the percentage, one reads the BalanceDTO and one
 * reads the insurance list. fromJson collects each value into a local and builds the DTO only
 * after the object closes. toJson writes the same five keys in a fixed order.
 */
package com.braroto.android_new_seguros.data.model.flatrate

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.braroto.android_gp_manager.data.model.bankobjects.insurance.FlatRateInsuranceDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class FlatRateCalculateSimulationResponseDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FlatRateCalculateSimulationResponseDTO>() {
    /**
     * The order of these keys sets the indexes that selectName returns, so 0 is ID_SIMULACION and
     * 4 is SEGUROS. Reordering this list means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ID_SIMULACION", "CUOTA_MENSUAL", "FECHA_PROXIMA_CUOTA",
        "PORCENTAJE_BONIFICACION", "SEGUROS"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "simulationId"
    )

    private val balanceDTOAdapter: JsonAdapter<BalanceDTO> = moshi.adapter<BalanceDTO>(
        BalanceDTO::class.java, emptySet(), "monthlyFee"
    )

    /**
     * A parameterized List type is needed so that Moshi builds a list adapter that reads each
     * element as a FlatRateInsuranceDTO.
     */
    private val listOfFlatRateInsuranceDTOAdapter: JsonAdapter<List<FlatRateInsuranceDTO>> =
        moshi.adapter<List<FlatRateInsuranceDTO>>(
            Types.newParameterizedType(
                List::class.java,
                FlatRateInsuranceDTO::class.java
            ), emptySet(), "listInsurances"
        )

    override fun fromJson(reader: JsonReader): FlatRateCalculateSimulationResponseDTO {
        reader.beginObject()
        var simulationId: String? = null
        var monthlyFee: BalanceDTO? = null
        var dateNextFee: String? = null
        var bonusPercentage: String? = null
        var listInsurances: List<FlatRateInsuranceDTO>? = null
        // Keys may arrive in any order, and a key repeated in the JSON overwrites the value read
        // earlier.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is not stored. It becomes a JsonDataException that names both the
                // Kotlin property and the JSON key.
                0 -> simulationId = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("simulationId", "ID_SIMULACION", reader)

                1 -> monthlyFee = this.balanceDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("monthlyFee", "CUOTA_MENSUAL", reader)

                2 -> dateNextFee = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "dateNextFee", "FECHA_PROXIMA_CUOTA", reader
                    )

                3 -> bonusPercentage = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "bonusPercentage",
                        "PORCENTAJE_BONIFICACION",
                        reader
                    )

                4 -> listInsurances = this.listOfFlatRateInsuranceDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "listInsurances", "SEGUROS", reader
                    )

                -1 -> {
                    // selectName does not consume an unmatched name, so skipName and then
                    // skipValue step past the name and its whole value, nested content included,
                    // and keep the loop aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object fails here as a missing property. For example, an object
        // lacking SEGUROS fails at listInsurances even when the other four were read.
        return FlatRateCalculateSimulationResponseDTO(
            simulationId = simulationId ?: throw Util.missingProperty(
                "simulationId",
                "ID_SIMULACION",
                reader
            ),
            monthlyFee = monthlyFee
                ?: throw Util.missingProperty("monthlyFee", "CUOTA_MENSUAL", reader),
            dateNextFee = dateNextFee ?: throw Util.missingProperty(
                "dateNextFee",
                "FECHA_PROXIMA_CUOTA",
                reader
            ),
            bonusPercentage = bonusPercentage ?: throw Util.missingProperty(
                "bonusPercentage",
                "PORCENTAJE_BONIFICACION",
                reader
            ),
            listInsurances = listInsurances
                ?: throw Util.missingProperty("listInsurances", "SEGUROS", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: FlatRateCalculateSimulationResponseDTO?
    ) {
        // A null DTO is rejected rather than written as JSON null. Callers that need null must
        // wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ID_SIMULACION")
        this.stringAdapter.toJson(writer, value.simulationId)
        writer.name("CUOTA_MENSUAL")
        this.balanceDTOAdapter.toJson(writer, value.monthlyFee)
        writer.name("FECHA_PROXIMA_CUOTA")
        this.stringAdapter.toJson(writer, value.dateNextFee)
        writer.name("PORCENTAJE_BONIFICACION")
        this.stringAdapter.toJson(writer, value.bonusPercentage)
        writer.name("SEGUROS")
        this.listOfFlatRateInsuranceDTOAdapter.toJson(writer, value.listInsurances)
        writer.endObject()
    }

    public override fun toString(): String {
        // Capacity 60 is the exact length of the result: 21 prefix characters, 38 for the type
        // name and 1 for the closing parenthesis.
        return StringBuilder(60).append("GeneratedJsonAdapter(").append("FlatRateCalculateSimulationResponseDTO")
            .append(')').toString()
    }
}
