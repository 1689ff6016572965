/*
 * Converts TransferDTO to and from a six-key JSON object. fromJson collects values into nullable
 * locals, skips unknown keys, then calls the DTO constructor directly. RESULTADO is the only
 * required key: it fails with a JsonDataException when null or absent. TOTAL is handled by
 * whatever adapter Moshi supplies for BalanceDTO.
 */
package com.braroto.sendmoney_transfer.data.remote.dto

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransferDTOJsonAdapter(moshi: Moshi) : JsonAdapter<TransferDTO>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "RESULTADO",
            "REFERENCIA_OPERACION",
            "IMPORTE",
            "TOTAL",
            "IMPORTE_CENTIMOS",
            "FAVORITO_URL",
        )
    /**
     * Non-null adapter used only for RESULTADO; the remaining strings go through
     * nullableStringAdapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "result")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "operationReference")
    private val nullableBalanceDTOAdapter: JsonAdapter<BalanceDTO?> =
        moshi.adapter(BalanceDTO::class.java, emptySet(), "total")

    override fun fromJson(reader: JsonReader): TransferDTO {
        var result: String? = null
        var operationReference: String? = null
        var amount: String? = null
        var total: BalanceDTO? = null
        var centsAmount: String? = null
        var favoriteURL: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null is rejected here, while a missing key is caught after the loop
                // by missingProperty, so the two failures give different messages.
                0 -> result = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "RESULTADO", reader)
                1 -> operationReference = nullableStringAdapter.fromJson(reader)
                2 -> amount = nullableStringAdapter.fromJson(reader)
                3 -> total = nullableBalanceDTOAdapter.fromJson(reader)
                // IMPORTE_CENTIMOS is read as text here, whereas the commission adapter reads the
                // same key as a Long. A JSON number is still accepted here and returned as its
                // string form.
                4 -> centsAmount = nullableStringAdapter.fromJson(reader)
                5 -> favoriteURL = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent optional keys pass null, which equals the declared defaults, so calling the full
        // constructor loses nothing.
        return TransferDTO(
            result = result ?: throw Util.missingProperty("result", "RESULTADO", reader),
            operationReference = operationReference,
            amount = amount,
            total = total,
            centsAmount = centsAmount,
            favoriteURL = favoriteURL,
        )
    }

    /**
     * Emits all six keys in options order; null values are written or dropped according to the
     * writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value: TransferDTO?,
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("RESULTADO")
        stringAdapter.toJson(writer, value.result)

        writer.name("REFERENCIA_OPERACION")
        nullableStringAdapter.toJson(writer, value.operationReference)

        writer.name("IMPORTE")
        nullableStringAdapter.toJson(writer, value.amount)

        writer.name("TOTAL")
        nullableBalanceDTOAdapter.toJson(writer, value.total)

        writer.name("IMPORTE_CENTIMOS")
        nullableStringAdapter.toJson(writer, value.centsAmount)

        writer.name("FAVORITO_URL")
        nullableStringAdapter.toJson(writer, value.favoriteURL)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TransferDTO)"
}
