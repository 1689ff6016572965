/*
 * Converts SytezaMailboxOperationAmountDTO to and from a JSON object. fromJson gathers the four
 * string fields, in any key order, into nullable locals. It rejects an explicit null at once, and
 * after the object closes it rejects any key that never appeared. toJson writes all four keys in a
 * fixed order. Both directions share one string adapter, and the options table's positions must
 * match the when branches.
 */
package com.braroto.android_mailbox.data.syteza_mailbox.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SytezaMailboxOperationAmountDTOJsonAdapter(moshi: Moshi) : JsonAdapter<SytezaMailboxOperationAmountDTO>() {
    /**
     * The position in this list is what selectName returns: IMPORTE is 0 and CODIGO_MONEDA is 3,
     * so reordering it without the branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("IMPORTE", "IMPORTE_CENTIMOS",
        "MONEDA", "CODIGO_MONEDA")

    /**
     * This one String adapter serves all four fields, although it is created with the "amount"
     * label.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "amount")

    override fun fromJson(reader: JsonReader): SytezaMailboxOperationAmountDTO {
        reader.beginObject()
        var amount: String? = null
        var centsAmount: String? = null
        var currency: String? = null
        var currencyCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for any known key throws unexpectedNull here, before the missing-key
                // checks run.
                0 -> amount = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "IMPORTE", reader)
                1 -> centsAmount = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("centsAmount", "IMPORTE_CENTIMOS", reader)
                2 -> currency = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "MONEDA", reader)
                3 -> currencyCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode", "CODIGO_MONEDA", reader)
                -1 -> {
                    // Keys outside the options table are skipped together with their values, so
                    // extra fields do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that appears twice keeps its last value; a key that never appeared throws
        // missingProperty naming both the Kotlin and JSON names.
        return SytezaMailboxOperationAmountDTO(
            amount = amount ?: throw Util.missingProperty("amount", "IMPORTE", reader),
            centsAmount = centsAmount ?: throw Util.missingProperty("centsAmount", "IMPORTE_CENTIMOS", reader),
            currency = currency ?: throw Util.missingProperty("currency", "MONEDA", reader),
            currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "CODIGO_MONEDA",
                reader))
    }

    /**
     * A null value is refused; callers who need nullable output wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: SytezaMailboxOperationAmountDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("IMPORTE")
        this.stringAdapter.toJson(writer, value.amount)
        writer.name("IMPORTE_CENTIMOS")
        this.stringAdapter.toJson(writer, value.centsAmount)
        writer.name("MONEDA")
        this.stringAdapter.toJson(writer, value.currency)
        writer.name("CODIGO_MONEDA")
        this.stringAdapter.toJson(writer, value.currencyCode)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter(").append("SytezaMailboxOperationAmountDTO").append(')') }
}
