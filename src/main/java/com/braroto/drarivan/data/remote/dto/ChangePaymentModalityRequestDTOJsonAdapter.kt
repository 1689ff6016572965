/*
 * Reads and writes ChangePaymentModalityRequestDTO with Moshi. Every property is nullable and has
 * no default, so reading needs no presence checks or mask. Each matched key fills its local, while
 * an absent key and a JSON null both leave null. Unknown keys are skipped, and the primary
 * constructor builds the result. Writing emits all four keys in declaration order, nulls included.
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChangePaymentModalityRequestDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChangePaymentModalityRequestDTO>() {
    /**
     * Position in this list is the index selectName returns, matched by branches 0 to 3 in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "TARJETA",
        "MODALIDAD",
        "VALOR",
        "VALOR_CENTIMOS"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "cardNumber"
    )

    override fun fromJson(reader: JsonReader): ChangePaymentModalityRequestDTO? {
        var cardNumber: String? = null
        var modality: String? = null
        var value: String? = null
        var valueCents: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> cardNumber = nullableStringAdapter.fromJson(reader)
                1 -> modality = nullableStringAdapter.fromJson(reader)
                2 -> value = nullableStringAdapter.fromJson(reader)
                3 -> valueCents = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChangePaymentModalityRequestDTO(
            cardNumber = cardNumber,
            modality = modality,
            value = value,
            valueCents = valueCents
        )
    }

    override fun toJson(writer: JsonWriter, value: ChangePaymentModalityRequestDTO?) {
        // A null DTO throws IllegalArgumentException; wrapping with nullSafe() writes JSON null
        // instead.
        requireNotNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("TARJETA")
        nullableStringAdapter.toJson(writer, value.cardNumber)
        writer.name("MODALIDAD")
        nullableStringAdapter.toJson(writer, value.modality)
        writer.name("VALOR")
        nullableStringAdapter.toJson(writer, value.value)
        writer.name("VALOR_CENTIMOS")
        nullableStringAdapter.toJson(writer, value.valueCents)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(53)
        sb.append("GeneratedJsonAdapter(").append("ChangePaymentModalityRequestDTO").append(')')
        return sb.toString()
    }
}
