/*
 * Reads and writes FlatRateRemoveInsuranceRequestDTO as a JSON object with the keys
 * NUC_TARIFA_PLANA and NUC. fromJson collects both strings in any order and skips unknown keys,
 * then builds the object only after the JSON object ends; toJson writes both keys in a fixed
 * order.
 */
package com.braroto.android_new_seguros.data.model.flatrate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FlatRateRemoveInsuranceRequestDTOJsonAdapter(
        moshi: Moshi
) : JsonAdapter<FlatRateRemoveInsuranceRequestDTO>() {

    /**
     * Index order matters: selectName returns 0 for NUC_TARIFA_PLANA and 1 for NUC, matching the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("NUC_TARIFA_PLANA",
            "NUC")

    /**
     * One String adapter serves both fields; the nucFlatRate label only goes into the adapter
     * lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "nucFlatRate")

    override fun fromJson(reader: JsonReader): FlatRateRemoveInsuranceRequestDTO {
        reader.beginObject()

        var nucFlatRate: String? = null
        var nucInsurance: String? = null

        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"NUC":"7","NUC_TARIFA_PLANA":"3"} sets nucInsurance at index 1 and
                // then nucFlatRate at index 0; a JSON null for either key throws at once.
                0 -> nucFlatRate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nucFlatRate",
                        "NUC_TARIFA_PLANA", reader)
                1 -> nucInsurance = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nucInsurance",
                        "NUC", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Both fields are checked here, NUC_TARIFA_PLANA first, so when both keys are absent the
        // error names that one.
        return FlatRateRemoveInsuranceRequestDTO(
                nucFlatRate = nucFlatRate ?: throw Util.missingProperty("nucFlatRate", "NUC_TARIFA_PLANA",
                        reader),
                nucInsurance = nucInsurance ?: throw Util.missingProperty("nucInsurance", "NUC",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FlatRateRemoveInsuranceRequestDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("NUC_TARIFA_PLANA")
        stringAdapter.toJson(writer, value.nucFlatRate)

        writer.name("NUC")
        stringAdapter.toJson(writer, value.nucInsurance)
        writer.endObject()
    }

    override fun toString(): String =
            buildString(55) {
                append("GeneratedJsonAdapter(").append("FlatRateRemoveInsuranceRequestDTO").append(')')
            }
}
