/*
 * Converts InitTransferRequestDTO to and from JSON, mapping ID_CLIENTE_CONTRATO and
 * ID_PRODUCTO_ORIGEN to its two string properties. A single string adapter, fetched once from
 * Moshi, serves both keys. fromJson accepts the keys in any order, skips extra keys, and throws if
 * either key is missing or null. toJson always writes both keys in a fixed order and rejects a
 * null value.
 */
package com.braroto.sendmoney_transfer.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InitTransferRequestDTOJsonAdapter(

    moshi: Moshi
) : JsonAdapter<InitTransferRequestDTO>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("ID_CLIENTE_CONTRATO", "ID_PRODUCTO_ORIGEN")

    /**
     * Although it is requested under the contractId name, this adapter is also reused for
     * sourceProductId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "contractId")

    override fun fromJson(reader: JsonReader): InitTransferRequestDTO {
        var contractId: String? = null
        var sourceProductId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> contractId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contractId", "ID_CLIENTE_CONTRATO", reader)
                1 -> sourceProductId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceProductId", "ID_PRODUCTO_ORIGEN", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both properties are checked only here, after the object is closed, so a missing key is
        // reported once the reader has passed the whole object.
        return InitTransferRequestDTO(
            contractId = contractId ?: throw Util.missingProperty("contractId", "ID_CLIENTE_CONTRATO", reader),
            sourceProductId = sourceProductId ?: throw Util.missingProperty("sourceProductId", "ID_PRODUCTO_ORIGEN", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: InitTransferRequestDTO?) {
        if (value == null) {
            throw NullPointerException(
				"value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ID_CLIENTE_CONTRATO")
        stringAdapter.toJson(writer, value.contractId)
        writer.name("ID_PRODUCTO_ORIGEN")
        stringAdapter.toJson(writer, value.sourceProductId)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("InitTransferRequestDTO").append(')')
    }
}
