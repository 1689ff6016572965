/*
 * Converts CallMeBackParamsDTO to and from a JSON object keyed tarjeta, importe, moneda, API_ID
 * and CODIGO_OPERACION. Writing emits all five keys in that fixed order through one shared
 * nullable string adapter. Reading walks the object key by key, so a repeated key keeps its last
 * value, an absent key stays null and an unknown key is skipped with its value.
 */
package com.braroto.core2.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class CallMeBackParamsDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CallMeBackParamsDTO>() {
    /**
     * The order here sets the index selectName returns, so it must stay in step with branches 0 to
     * 4 of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "tarjeta", "importe", "moneda", "API_ID", "CODIGO_OPERACION"
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cardNumber")
    override fun toJson(writer: JsonWriter, value: CallMeBackParamsDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null fields still get their name written; whether they appear as null or are dropped
        // depends on the writer's serializeNulls setting.
        writer.name("tarjeta"); nullableStringAdapter.toJson(writer, value.cardNumber)
        writer.name("importe"); nullableStringAdapter.toJson(writer, value.amount)
        writer.name("moneda");  nullableStringAdapter.toJson(writer, value.currency)
        writer.name("API_ID");  nullableStringAdapter.toJson(writer, value.apiId)
        writer.name("CODIGO_OPERACION"); nullableStringAdapter.toJson(writer, value.codeOperation)
        writer.endObject()
    }
    override fun fromJson(reader: JsonReader): CallMeBackParamsDTO {
        reader.beginObject()
        var cardNumber: String?=null; var amount: String?=null; var currency: String?=null
        var apiId: String?=null; var codeOperation: String?=null
        while (reader.hasNext()) {
            // An unlisted key gives -1 without being consumed, which is why that branch skips the
            // name before skipping the value.
            when (reader.selectName(options)) {
                0 -> cardNumber = nullableStringAdapter.fromJson(reader)
                1 -> amount = nullableStringAdapter.fromJson(reader)
                2 -> currency = nullableStringAdapter.fromJson(reader)
                3 -> apiId = nullableStringAdapter.fromJson(reader)
                4 -> codeOperation = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return CallMeBackParamsDTO(cardNumber, amount, currency, apiId, codeOperation)
    }
    /**
     * Capacity 41 is exactly the 21 + 19 + 1 characters appended.
     */
    override fun toString(): String = buildString(
        capacity = 41
    ) { append("GeneratedJsonAdapter(").append("CallMeBackParamsDTO").append(')') }
}
