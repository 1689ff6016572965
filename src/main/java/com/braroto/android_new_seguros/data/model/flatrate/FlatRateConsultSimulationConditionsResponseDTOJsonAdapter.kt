/*
 * Maps the conditions-consultation response to and from a JSON object with one required DOCUMENTOS
 * array. A list adapter built from a parameterized List type reads and writes every
 * DocumentFlatRateDTO element. fromJson keeps the last value read and checks that the key was
 * present after endObject.
 */
package com.braroto.android_new_seguros.data.model.flatrate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class FlatRateConsultSimulationConditionsResponseDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FlatRateConsultSimulationConditionsResponseDTO>() {
    /**
     * With a single key, selectName returns 0 for DOCUMENTOS and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("DOCUMENTOS")

    private val listOfDocumentFlatRateDTOAdapter: JsonAdapter<List<DocumentFlatRateDTO>> =
            moshi.adapter<List<DocumentFlatRateDTO>>(Types.newParameterizedType(List::class.java,
            DocumentFlatRateDTO::class.java), emptySet(), "listDocuments")

    public override fun fromJson(reader: JsonReader): FlatRateConsultSimulationConditionsResponseDTO {
        var listDocuments: List<DocumentFlatRateDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null array is an error, but an empty array is accepted and gives an empty
                    // list.
                    listDocuments = listOfDocumentFlatRateDTOAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("listDocuments", "DOCUMENTOS", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object such as {} with no DOCUMENTOS key fails here with a missing-property error.
        return FlatRateConsultSimulationConditionsResponseDTO(
            listDocuments = listDocuments ?: throw Util.missingProperty("listDocuments",
                    "DOCUMENTOS", reader)
        )
    }

    public override fun toJson(writer: JsonWriter,
            value: FlatRateConsultSimulationConditionsResponseDTO?): Unit {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("DOCUMENTOS")
        listOfDocumentFlatRateDTOAdapter.toJson(writer, value.listDocuments)
        writer.endObject()
    }

    /**
     * 68 = 21 prefix characters + 46 type-name characters + 1 parenthesis.
     */
    public override fun toString(): String = buildString(68) {
            append("GeneratedJsonAdapter(").append("FlatRateConsultSimulationConditionsResponseDTO")
            append(')') }
}
