/*
 * Converts InsuranceOnOffCalculationSimulationResponseDTO to and from a JSON object with the keys
 * ID_SIMULACION and DOCUMENTOS. fromJson accepts the keys in any order and skips unknown ones.
 * Because neither property has a default, it calls the primary constructor directly. Both keys
 * must be present and non-null, and toJson writes them in a fixed order.
 */
package com.braroto.android_new_seguros.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [InsuranceOnOffCalculationSimulationResponseDTO].
 */
class InsuranceOnOffCalculationSimulationResponseDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InsuranceOnOffCalculationSimulationResponseDTO>() {
    /**
     * selectName returns 0 for ID_SIMULACION, 1 for DOCUMENTOS and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ID_SIMULACION",
        "DOCUMENTOS",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "simulationId")

    /**
     * The element type is passed through Types.newParameterizedType so that Moshi resolves an
     * adapter for DocumentDTO items rather than for an untyped list.
     */
    private val listOfDocumentDTOAdapter: JsonAdapter<List<DocumentDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DocumentDTO::class.java),
            emptySet(), "documents")

    public override fun fromJson(reader: JsonReader): InsuranceOnOffCalculationSimulationResponseDTO {
        var simulationId: String? = null
        var documents: List<DocumentDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails immediately with unexpectedNull, and a repeated key overwrites
                // the earlier value.
                0 -> simulationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "simulationId", "ID_SIMULACION", reader)
                1 -> documents = listOfDocumentDTOAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("documents", "DOCUMENTOS", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are reported here, after endObject. For example, an object holding only
        // DOCUMENTOS fails with ID_SIMULACION reported as missing.
        return InsuranceOnOffCalculationSimulationResponseDTO(
            simulationId = simulationId ?: throw Util.missingProperty("simulationId",
                "ID_SIMULACION", reader),
            documents = documents ?: throw Util.missingProperty("documents", "DOCUMENTOS", reader)
        )
    }

    public override fun toJson(writer: JsonWriter,
            value: InsuranceOnOffCalculationSimulationResponseDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ID_SIMULACION")
        stringAdapter.toJson(writer, value.simulationId)
        writer.name("DOCUMENTOS")
        // The document list is written through the same parameterized adapter used for reading, so
        // each item is serialized by the DocumentDTO adapter.
        listOfDocumentDTOAdapter.toJson(writer, value.documents)
        writer.endObject()
    }

    /**
     * Capacity 68 matches the length of the result: a 21-character prefix, a 46-character class
     * name and the closing parenthesis.
     */
    public override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(").append("InsuranceOnOffCalculationSimulationResponseDTO")
        append(')')
    }
}
