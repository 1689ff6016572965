/*
 * Converts OperationReceiptRequestDTO to and from a JSON object whose four keys must all be
 * non-null strings. fromJson stores each value in a local as its key is matched and skips unknown
 * keys. Only after endObject does it check that all four values were seen. So an explicit null
 * fails at once, while a missing key is reported after the whole object is read. toJson always
 * writes the four keys in the same order.
 */
package com.quataro.data.remote.dto.directDebit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OperationReceiptRequestDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OperationReceiptRequestDTO>() {

    /**
     * Positions 0 to 3 must match the branches of the when in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "CUENTA",
            "CODIGO_EMPRESA",
            "NUM_REMESA_ADEU",
            "NUM_ADEUDO_ADEU"
        )

    /**
     * This single String adapter is shared by all four fields. The "accountId" argument only
     * labels the adapter lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "accountId")

    override fun fromJson(reader: JsonReader): OperationReceiptRequestDTO? {
        var cuenta: String? = null
        var codigo: String? = null
        var remesa: String? = null
        var adeudo: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key repeats, its last value wins.
                0 -> cuenta = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accountId", "CUENTA", reader)
                1 -> codigo = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("companyCode", "CODIGO_EMPRESA", reader)
                2 -> remesa = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("numRemAdeu", "NUM_REMESA_ADEU", reader)
                3 -> adeudo = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("numAdeudoAdeu", "NUM_ADEUDO_ADEU", reader)
                -1 -> {
                    // An unmatched name (-1) has both its name and its value skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every parameter is required, so the primary constructor is called directly, with no mask
        // and no reflection. If several keys are missing, the first one in parameter order is the
        // one reported.
        return OperationReceiptRequestDTO(
            accountId = cuenta ?: throw Util.missingProperty("accountId", "CUENTA", reader),
            companyCode = codigo ?: throw Util.missingProperty("companyCode", "CODIGO_EMPRESA", reader),
            numRemAdeu = remesa ?: throw Util.missingProperty("numRemAdeu", "NUM_REMESA_ADEU", reader),
            numAdeudoAdeu = adeudo ?: throw Util.missingProperty("numAdeudoAdeu", "NUM_ADEUDO_ADEU", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OperationReceiptRequestDTO?) {
        if (value == null) {
            // Nullable values have to be written through nullSafe(). This adapter rejects null
            // outright.
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("CUENTA")
        stringAdapter.toJson(writer, value.accountId)
        writer.name("CODIGO_EMPRESA")
        stringAdapter.toJson(writer, value.companyCode)
        writer.name("NUM_REMESA_ADEU")
        stringAdapter.toJson(writer, value.numRemAdeu)
        writer.name("NUM_ADEUDO_ADEU")
        stringAdapter.toJson(writer, value.numAdeudoAdeu)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(48) {
            append("GeneratedJsonAdapter(")
            append("OperationReceiptRequestDTO")
            append(')')
        }
}
