/*
 * Maps a JSON object with one ESTADO string to FlatRateSimulationAcceptResponseDTO and back, using
 * a single String adapter for the value.
 */
package com.braroto.android_new_seguros.data.model.flatrate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FlatRateSimulationAcceptResponseDTOJsonAdapter(
        moshi: Moshi
) : JsonAdapter<FlatRateSimulationAcceptResponseDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("ESTADO")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "state")

    override fun fromJson(reader: JsonReader): FlatRateSimulationAcceptResponseDTO {
        reader.beginObject()

        var state: String? = null

        loop@ while (reader.hasNext()) {
            // selectName gives 0 for ESTADO and -1 otherwise; an unknown key is skipped along with
            // its value, and a JSON null for ESTADO throws immediately.
            when (reader.selectName(options)) {
                0 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
                        "ESTADO", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing ESTADO is detected only here, after endObject, and reported as a missing
        // property for state.
        return FlatRateSimulationAcceptResponseDTO(
                state = state ?: throw Util.missingProperty("state", "ESTADO", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FlatRateSimulationAcceptResponseDTO?) {
        // Null input is rejected; wrapping the adapter with nullSafe() lets null be written as
        // JSON null instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ESTADO")
        stringAdapter.toJson(writer, value.state)
        writer.endObject()
    }

    override fun toString(): String =
            buildString(57) {
                append("GeneratedJsonAdapter(").append("FlatRateSimulationAcceptResponseDTO").append(')')
            }
}
