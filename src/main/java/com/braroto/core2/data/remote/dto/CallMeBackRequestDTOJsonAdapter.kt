/*
 * Converts CallMeBackRequestDTO to and from JSON, writing PRODUCTO, ACCION and PARAMETROS in that
 * order. The nested PARAMETROS object goes to whatever adapter the Moshi instance supplies for
 * CallMeBackParamsDTO, so its key handling lives there. Unknown top-level keys are skipped and
 * absent ones stay null.
 */
package com.braroto.core2.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class CallMeBackRequestDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CallMeBackRequestDTO>() {
    /**
     * Index order must match branches 0 to 2 of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "PRODUCTO", "ACCION", "PARAMETROS"
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "product")
    /**
     * Looked up once at construction, so the Moshi passed in must already be able to supply an
     * adapter for CallMeBackParamsDTO.
     */
    private val nullableCallMeBackParamsDTOAdapter: JsonAdapter<CallMeBackParamsDTO?> =
        moshi.adapter(CallMeBackParamsDTO::class.java, emptySet(), "parameters")
    override fun toJson(writer: JsonWriter, value: CallMeBackRequestDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PRODUCTO");  nullableStringAdapter.toJson(writer, value.product)
        writer.name("ACCION");    nullableStringAdapter.toJson(writer, value.action)
        writer.name("PARAMETROS");nullableCallMeBackParamsDTOAdapter.toJson(writer, value.parameters)
        writer.endObject()
    }
    override fun fromJson(reader: JsonReader): CallMeBackRequestDTO {
        reader.beginObject()
        var product: String?=null; var action: String?=null
        var parameters: CallMeBackParamsDTO?=null
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> product = nullableStringAdapter.fromJson(reader)
                1 -> action = nullableStringAdapter.fromJson(reader)
                2 -> parameters = nullableCallMeBackParamsDTOAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return CallMeBackRequestDTO(product, action, parameters)
    }
    /**
     * Capacity 42 equals the 21 + 20 + 1 characters appended.
     */
    override fun toString(): String = buildString(
        capacity = 42
    ) { append("GeneratedJsonAdapter(").append("CallMeBackRequestDTO").append(')') }
}
