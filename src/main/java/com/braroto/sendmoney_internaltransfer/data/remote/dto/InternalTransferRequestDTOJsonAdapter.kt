/*
 * Converts between JSON and InternalTransferRequestDTO with Moshi's streaming API and enforces
 * which fields must be present. fromJson matches each name to an index through the options table
 * and decodes the value with either a non-null or a nullable String delegate. Once the object
 * closes, it applies the version default and throws for any missing required field before building
 * the DTO. toJson writes all twelve keys in declaration order through the same two delegates.
 */
package com.braroto.sendmoney_internaltransfer.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class InternalTransferRequestDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InternalTransferRequestDTO>() {
    /**
     * Positions 0 to 11 are the indices fromJson switches on. The first six names are the required
     * or defaulted fields and go through stringAdapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "VERSION_TRASPASOS",
            "ORIGEN",
            "DESTINO",
            "CONCEPTO",
            "IMPORTE_CENTIMOS",
            "MONEDA_HOST",
            "PERIODICIDAD",
            "FECHA_INICIO",
            "FECHA_FIN",
            "BOLSILLO_ORIGEN",
            "MESES_ORIGEN",
            "BOLSILLO_DESTINO"
    )

    /**
     * Used for the six fields that must not be null. A JSON null read through it still comes back
     * as null, which fromJson turns into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(),
            "VERSION_TRASPASOS"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java,
            emptySet(),
            "periodicity"
    )

    public override fun fromJson(reader: JsonReader): InternalTransferRequestDTO {
        // The locals are nullable even for required fields so that a key never seen can be
        // detected once the object ends.
        var VERSION_TRASPASOS: String? = null
        var originTransfer: String? = null
        var destinationTransfer: String? = null
        var concept: String? = null
        var centsAmount: String? = null
        var currencyHost: String? = null
        var periodicity: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var pocketOrigin: String? = null
        var originPocketMonths: String? = null
        var pocketDestination: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null for a required field fails at once with unexpectedNull,
                // which names both the property and the JSON key. For example "ORIGEN": null
                // throws before the rest of the object is read.
                0 -> VERSION_TRASPASOS = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("VERSION_TRASPASOS", "VERSION_TRASPASOS", reader)

                1 -> originTransfer = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("originTransfer", "ORIGEN", reader)

                2 -> destinationTransfer = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("destinationTransfer", "DESTINO", reader)

                3 -> concept = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("concept", "CONCEPTO", reader)

                4 -> centsAmount = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("centsAmount", "IMPORTE_CENTIMOS", reader)

                5 -> currencyHost = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("currencyHost", "MONEDA_HOST", reader)

                // Optional fields treat a JSON null and an absent key alike: both leave the local
                // null.
                6 -> periodicity = this.nullableStringAdapter.fromJson(reader)
                7 -> startDate = this.nullableStringAdapter.fromJson(reader)
                8 -> endDate = this.nullableStringAdapter.fromJson(reader)
                9 -> pocketOrigin = this.nullableStringAdapter.fromJson(reader)
                10 -> originPocketMonths = this.nullableStringAdapter.fromJson(reader)
                11 -> pocketDestination = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped together with their full values, so extra fields in
                    // the input do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InternalTransferRequestDTO(
                VERSION_TRASPASOS = VERSION_TRASPASOS ?: "2",
                originTransfer = originTransfer ?: throw Util.missingProperty(
                        "originTransfer",
                        "ORIGEN",
                        reader
                ),
                destinationTransfer = destinationTransfer ?: throw
                        Util.missingProperty("destinationTransfer", "DESTINO", reader),
                concept = concept ?: throw Util.missingProperty("concept", "CONCEPTO", reader),
                centsAmount = centsAmount ?: throw
                        Util.missingProperty("centsAmount", "IMPORTE_CENTIMOS", reader),
                currencyHost = currencyHost ?: throw
                        Util.missingProperty("currencyHost", "MONEDA_HOST", reader),
                periodicity = periodicity,
                startDate = startDate,
                endDate = endDate,
                pocketOrigin = pocketOrigin,
                originPocketMonths = originPocketMonths,
                pocketDestination = pocketDestination
        )
    }

    public override fun toJson(writer: JsonWriter, value: InternalTransferRequestDTO?) {
        // A null DTO is rejected here, so writing a JSON null requires wrapping this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("VERSION_TRASPASOS")
        // Required fields go through the non-null delegate; the DTO's non-null property types
        // ensure a value is present.
        this.stringAdapter.toJson(writer, value.VERSION_TRASPASOS)
        writer.name("ORIGEN")
        this.stringAdapter.toJson(writer, value.originTransfer)
        writer.name("DESTINO")
        this.stringAdapter.toJson(writer, value.destinationTransfer)
        writer.name("CONCEPTO")
        this.stringAdapter.toJson(writer, value.concept)
        writer.name("IMPORTE_CENTIMOS")
        this.stringAdapter.toJson(writer, value.centsAmount)
        writer.name("MONEDA_HOST")
        this.stringAdapter.toJson(writer, value.currencyHost)
        writer.name("PERIODICIDAD")
        // Optional fields are always named even when null, and the writer's serializeNulls setting
        // decides whether they appear.
        this.nullableStringAdapter.toJson(writer, value.periodicity)
        writer.name("FECHA_INICIO")
        this.nullableStringAdapter.toJson(writer, value.startDate)
        writer.name("FECHA_FIN")
        this.nullableStringAdapter.toJson(writer, value.endDate)
        writer.name("BOLSILLO_ORIGEN")
        this.nullableStringAdapter.toJson(writer, value.pocketOrigin)
        writer.name("MESES_ORIGEN")
        this.nullableStringAdapter.toJson(writer, value.originPocketMonths)
        writer.name("BOLSILLO_DESTINO")
        this.nullableStringAdapter.toJson(writer, value.pocketDestination)
        writer.endObject()
    }

    /**
     * The capacity of 48 is the exact length of
     * "GeneratedJsonAdapter(InternalTransferRequestDTO)": 21 + 26 + 1 characters.
     */
    public override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("InternalTransferRequestDTO").append(')')
        }
}
