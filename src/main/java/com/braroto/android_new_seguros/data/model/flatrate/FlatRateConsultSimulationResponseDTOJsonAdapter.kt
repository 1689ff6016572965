/*
 * Converts between JSON objects holding a single URL_DOCUMENTO string and
 * FlatRateConsultSimulationResponseDTO, reading through fromJson and writing through toJson with
 * one shared String adapter.
 */
package com.braroto.android_new_seguros.data.model.flatrate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FlatRateConsultSimulationResponseDTOJsonAdapter(
        moshi: Moshi
) : JsonAdapter<FlatRateConsultSimulationResponseDTO>() {

    /**
     * Name list for selectName: index 0 is URL_DOCUMENTO, and any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("URL_DOCUMENTO")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "url")

    override fun fromJson(reader: JsonReader): FlatRateConsultSimulationResponseDTO {
        reader.beginObject()

        var url: String? = null

        loop@ while (reader.hasNext()) {
            // A JSON null for URL_DOCUMENTO throws at once; if the key repeats, the last value
            // wins, and unknown keys are skipped together with their values.
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                        "URL_DOCUMENTO", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Checked only after the whole object is read, so an object without URL_DOCUMENTO fails
        // here as a missing property.
        return FlatRateConsultSimulationResponseDTO(
                url = url ?: throw Util.missingProperty("url", "URL_DOCUMENTO", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FlatRateConsultSimulationResponseDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("URL_DOCUMENTO")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String =
            buildString(58) {
                append("GeneratedJsonAdapter(").append("FlatRateConsultSimulationResponseDTO").append(')')
            }
}
