/*
 * Maps SpendingReportRequestDTO to and from a JSON object whose three keys are all required,
 * non-null strings. fromJson collects values into nullable locals in any key order and skips
 * unknown keys. It builds the DTO only after endObject, and at that point it can name whichever
 * key was missing. toJson writes the three keys in fixed order and passes each string through
 * unchanged.
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpendingReportRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<SpendingReportRequestDTO>() {

    /**
     * Positions 0 to 2 of these names drive the when branches in fromJson, so names and branches
     * must stay in the same order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("TARJETA", "MES", "ANNO")

    /**
     * A single String adapter serves all three fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "cardNumber")

    override fun fromJson(reader: JsonReader): SpendingReportRequestDTO? {
        var cardNumber: String? = null
        var month: String? = null
        var year: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but holds a JSON null fails immediately, and the error
                // names both the property and the JSON key.
                0 -> cardNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardNumber", "TARJETA", reader)
                1 -> month = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("month", "MES", reader)
                2 -> year = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("year", "ANNO", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing keys are checked in argument order. For {"MES":"03"}, the error names cardNumber
        // and "TARJETA" even though year is also absent.
        return SpendingReportRequestDTO(
            cardNumber ?: throw Util.missingProperty("cardNumber", "TARJETA", reader),
            month ?: throw Util.missingProperty("month", "MES", reader),
            year ?: throw Util.missingProperty("year", "ANNO", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SpendingReportRequestDTO?) {
        // Writing a null DTO throws; callers must wrap the adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each value is written exactly as held, so a month of "3" stays "3" with no padding or
        // validation.
        writer.name("TARJETA").also { stringAdapter.toJson(writer, value.cardNumber) }
        writer.name("MES").also { stringAdapter.toJson(writer, value.month) }
        writer.name("ANNO").also { stringAdapter.toJson(writer, value.year) }
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(46).append("GeneratedJsonAdapter(")
            .append("SpendingReportRequestDTO").append(')')
            .toString()
    }
}
