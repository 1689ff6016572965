/*
 * Reads and writes TransferPayerRequestDTO as a five-key JSON object. ID_PRODUCTO_ORIGEN,
 * CUENTA_DESTINO and MONEDA_OPERACION are required, and each fails with a JsonDataException if
 * null or absent. ID_CLIENTE_CONTRATO and BIC_SWIFT_DESTINO may be null or missing. Unknown keys
 * are skipped, and toJson writes the keys back in the same order.
 */
package com.braroto.sendmoney_transfer.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransferPayerRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<TransferPayerRequestDTO>() {
    /**
     * These positions drive the cases in fromJson, so reordering keys requires renumbering those
     * cases.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "ID_CLIENTE_CONTRATO",
            "ID_PRODUCTO_ORIGEN",
            "CUENTA_DESTINO",
            "BIC_SWIFT_DESTINO",
            "MONEDA_OPERACION"
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "clientContractId")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "productId")

    /**
     * Example: {"ID_PRODUCTO_ORIGEN":"p","CUENTA_DESTINO":"a","MONEDA_OPERACION":"c"} yields a DTO
     * with clientContractId and swift null. Omitting MONEDA_OPERACION instead throws
     * missingProperty, but only after the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): TransferPayerRequestDTO {
        var clientContractId: String? = null
        var productId: String? = null
        var accountTo: String? = null
        var swift: String? = null
        var currency: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> clientContractId = nullableStringAdapter.fromJson(reader)
                // The null check runs as each value is read, so a null required value stops
                // parsing at once, before later keys are consumed.
                1 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId", "ID_PRODUCTO_ORIGEN", reader)
                2 -> accountTo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountTo", "CUENTA_DESTINO", reader)
                3 -> swift = nullableStringAdapter.fromJson(reader)
                4 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "MONEDA_OPERACION", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent nullable keys must be passed as null explicitly because the DTO declares no
        // defaults for them.
        return TransferPayerRequestDTO(
            clientContractId = clientContractId,
            productId = productId ?: throw Util.missingProperty("productId", "ID_PRODUCTO_ORIGEN", reader),
            accountTo = accountTo ?: throw Util.missingProperty("accountTo", "CUENTA_DESTINO", reader),
            swift = swift,
            currency = currency ?: throw Util.missingProperty("currency", "MONEDA_OPERACION", reader)
        )
    }

    /**
     * Required properties go through the non-null adapter, matching the DTO's non-null types, so
     * those keys are written with string values.
     */
    override fun toJson(writer: JsonWriter, value: TransferPayerRequestDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ID_CLIENTE_CONTRATO")
        nullableStringAdapter.toJson(writer, value.clientContractId)
        writer.name("ID_PRODUCTO_ORIGEN")
        stringAdapter.toJson(writer, value.productId)
        writer.name("CUENTA_DESTINO")
        stringAdapter.toJson(writer, value.accountTo)
        writer.name("BIC_SWIFT_DESTINO")
        nullableStringAdapter.toJson(writer, value.swift)
        writer.name("MONEDA_OPERACION")
        stringAdapter.toJson(writer, value.currency)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TransferPayerRequestDTO)"
}
