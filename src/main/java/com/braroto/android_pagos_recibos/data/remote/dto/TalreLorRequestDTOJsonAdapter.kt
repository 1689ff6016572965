/*
 * Converts TalreLorRequestDTO to and from JSON objects keyed by upper-case Spanish field names.
 * fromJson matches each incoming name against a fixed option list by index and routes the value
 * through one of two String adapters. It builds the DTO only after the closing brace, so field
 * order in the input does not matter. toJson writes the fifteen names in the DTO's declaration
 * order. The option list, the when branches and the field order must stay in step, because
 * inserting a name shifts every later index.
 */
package com.braroto.android_pagos_recibos.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TalreLorRequestDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TalreLorRequestDTO>() {
    /**
     * The position of each name here is its branch number in fromJson; for example, "EMISORA" sits
     * at index 3, so its value lands in the bankIssuer branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "CUENTAORIGEN",
            "NUMEROTARJETA",
            "AUTOLIQUIDACION",
            "EMISORA",
            "SUFIJO",
            "REFERENCIA",
            "IDENTIFICACION",
            "MODALIDAD",
            "JUSTIFICANTE",
            "FECHA_DEVENGO",
            "EXPEDIENTE",
            "DATO_ESPECIFICO",
            "NIF",
            "IMPORTE_CENTIMOS",
            "CODIGO_BARRAS",
        )
    /**
     * One instance serves all eleven optional fields; the property name passed here does not tie
     * it to originAccount alone.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "originAccount",
        )
    /**
     * Serves the four required fields (autoliquidation, bankIssuer, suffix, amountCents); its
     * result is still checked for null, because a JSON null can come through this adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "autoliquidation",
        )

    /**
     * Every local starts null so that a name that never appeared can be told apart from one that
     * did; the required ones are checked when the DTO is built.
     */
    override fun fromJson(reader: JsonReader): TalreLorRequestDTO {
        // An optional field whose name is absent from the input stays null in the resulting DTO.
        var originAccount: String? = null
        var cardNumber: String? = null
        var autoliquidation: String? = null
        var bankIssuer: String? = null
        var suffix: String? = null
        var reference: String? = null
        var id: String? = null
        var modality: String? = null
        var receipt: String? = null
        var accrualDate: String? = null
        var record: String? = null
        var specificData: String? = null
        var nif: String? = null
        var amountCents: String? = null
        var barCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a known name, or -1 for any other name, and it
            // leaves an unmatched name unconsumed, which is why the -1 branch skips the name
            // explicitly.
            when (reader.selectName(options)) {
                0 -> originAccount = nullableStringAdapter.fromJson(reader)
                1 -> cardNumber = nullableStringAdapter.fromJson(reader)
                2 -> {
                    // An explicit JSON null for a required field fails at once, naming both the
                    // Kotlin property and the JSON key, before the missing-field checks run.
                    autoliquidation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "autoliquidation",
                        "AUTOLIQUIDACION",
                        reader,
                    )
                }
                3 -> {
                    bankIssuer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "bankIssuer",
                        "EMISORA",
                        reader,
                    )
                }
                4 -> {
                    suffix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "suffix",
                        "SUFIJO",
                        reader,
                    )
                }
                5 -> reference = nullableStringAdapter.fromJson(reader)
                6 -> id = nullableStringAdapter.fromJson(reader)
                7 -> modality = nullableStringAdapter.fromJson(reader)
                8 -> receipt = nullableStringAdapter.fromJson(reader)
                9 -> accrualDate = nullableStringAdapter.fromJson(reader)
                10 -> record = nullableStringAdapter.fromJson(reader)
                11 -> specificData = nullableStringAdapter.fromJson(reader)
                12 -> nif = nullableStringAdapter.fromJson(reader)
                // The amount arrives as a string of cents, for example "1250" for 12.50, and is
                // kept as text with no numeric check.
                13 -> {
                    amountCents = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "amountCents",
                        "IMPORTE_CENTIMOS",
                        reader,
                    )
                }
                14 -> barCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader positioned on the next name; a
                    // nested object or array is skipped whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required name that never appeared throws missingProperty here; if a name repeats in
        // the input, the last value read wins.
        return TalreLorRequestDTO(
            originAccount = originAccount,
            cardNumber = cardNumber,
            autoliquidation = autoliquidation ?: throw Util.missingProperty("autoliquidation", "AUTOLIQUIDACION", reader),
            bankIssuer = bankIssuer ?: throw Util.missingProperty("bankIssuer", "EMISORA", reader),
            suffix = suffix ?: throw Util.missingProperty("suffix", "SUFIJO", reader),
            reference = reference,
            id = id,
            modality = modality,
            receipt = receipt,
            accrualDate = accrualDate,
            record = record,
            specificData = specificData,
            nif = nif,
            amountCents = amountCents ?: throw Util.missingProperty("amountCents", "IMPORTE_CENTIMOS", reader),
            barCode = barCode,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: TalreLorRequestDTO?,
    ) {
        // A null DTO is rejected here; a caller that must write null has to wrap this adapter.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, with the required fields going
        // through the non-null adapter.
        writer.beginObject()
        writer.name("CUENTAORIGEN")
        nullableStringAdapter.toJson(writer, value.originAccount)
        writer.name("NUMEROTARJETA")
        nullableStringAdapter.toJson(writer, value.cardNumber)
        writer.name("AUTOLIQUIDACION")
        stringAdapter.toJson(writer, value.autoliquidation)
        writer.name("EMISORA")
        stringAdapter.toJson(writer, value.bankIssuer)
        writer.name("SUFIJO")
        stringAdapter.toJson(writer, value.suffix)
        writer.name("REFERENCIA")
        nullableStringAdapter.toJson(writer, value.reference)
        writer.name("IDENTIFICACION")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("MODALIDAD")
        nullableStringAdapter.toJson(writer, value.modality)
        writer.name("JUSTIFICANTE")
        nullableStringAdapter.toJson(writer, value.receipt)
        writer.name("FECHA_DEVENGO")
        nullableStringAdapter.toJson(writer, value.accrualDate)
        writer.name("EXPEDIENTE")
        nullableStringAdapter.toJson(writer, value.record)
        writer.name("DATO_ESPECIFICO")
        nullableStringAdapter.toJson(writer, value.specificData)
        writer.name("NIF")
        nullableStringAdapter.toJson(writer, value.nif)
        writer.name("IMPORTE_CENTIMOS")
        // amountCents is written as a JSON string, not as a number.
        stringAdapter.toJson(writer, value.amountCents)
        writer.name("CODIGO_BARRAS")
        nullableStringAdapter.toJson(writer, value.barCode)
        writer.endObject()
    }

    /**
     * Returns a fixed label; the capacity of 42 only presizes the builder for the roughly 40
     * characters appended.
     */
    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(").append("TalreLorRequestDTO").append(')')
        }
}
