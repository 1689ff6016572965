/*
 * Reads and writes InsuranceLifeDTO as a JSON object with the keys CODIGO_DE_PERIODICIDAD_PAGO and
 * IMPORTE. The periodicity code goes through a plain String adapter, and the amount goes through
 * the adapter Moshi supplies for BalanceDTO, so that adapter decides the shape of IMPORTE.
 * fromJson gathers both values, skips any other key and calls the primary constructor once the
 * object ends. toJson writes both keys in that order.
 */
package com.braroto.android_new_prestamos.data.dto.preuthorize

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InsuranceLifeDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InsuranceLifeDTO>() {
    private val options =
        JsonReader.Options.of(
            "CODIGO_DE_PERIODICIDAD_PAGO",
            "IMPORTE",
        )

    private val stringAdapter =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "codePeriodicity",
        )

    /**
     * Looked up once when this adapter is built, so a Moshi instance that cannot supply a
     * BalanceDTO adapter fails at construction rather than on the first read.
     */
    private val balanceDTOAdapter =
        moshi.adapter<BalanceDTO>(
            BalanceDTO::class.java,
            emptySet(),
            "amount",
        )

    /**
     * Both fields are mandatory. A JSON null throws unexpectedNull immediately, an absent key
     * throws missingProperty after endObject, and with a duplicate key the last value wins.
     */
    override fun fromJson(reader: JsonReader): InsuranceLifeDTO {
        var codePeriodicity: String? = null
        var amount: BalanceDTO? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    codePeriodicity =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "codePeriodicity",
                                "CODIGO_DE_PERIODICIDAD_PAGO",
                                reader,
                            )
                }

                1 -> {
                    amount =
                        balanceDTOAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "amount",
                                "IMPORTE",
                                reader,
                            )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the whole value, including any nested object or array, so an unknown
                    // key does not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InsuranceLifeDTO(
            codePeriodicity =
                codePeriodicity ?: throw Util.missingProperty(
                    "codePeriodicity",
                    "CODIGO_DE_PERIODICIDAD_PAGO",
                    reader,
                ),
            amount =
                amount ?: throw Util.missingProperty(
                    "amount",
                    "IMPORTE",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: InsuranceLifeDTO?,
    ) {
        // A null value cannot be written directly; wrap the adapter with nullSafe() for that.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CODIGO_DE_PERIODICIDAD_PAGO")
        stringAdapter.toJson(
            writer,
            value.codePeriodicity,
        )
        writer.name("IMPORTE")
        balanceDTOAdapter.toJson(
            writer,
            value.amount,
        )
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InsuranceLifeDTO)"
}
