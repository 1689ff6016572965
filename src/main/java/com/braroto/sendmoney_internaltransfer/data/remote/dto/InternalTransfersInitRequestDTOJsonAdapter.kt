/*
 * Converts between JSON objects and InternalTransfersInitRequestDTO for Moshi. Reading stores each
 * recognised key's value in a local and skips unknown keys. It then calls the constructor
 * directly, since no parameter has a default. Writing emits the three keys in declaration order.
 */
package com.braroto.sendmoney_internaltransfer.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class InternalTransfersInitRequestDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InternalTransfersInitRequestDTO>() {

    /**
     * Indices 0 to 2 returned by selectName follow this order and must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ID_CLIENTE_CONTRATO",
        "ID_PRODUCTO_ORIGEN",
        "ID_PRODUCTO_DESTINO",
    )

    /**
     * One adapter serves all three fields because each is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "clientContractId",
        )

    override fun fromJson(reader: JsonReader): InternalTransfersInitRequestDTO {
        reader.beginObject()

        var clientContractId: String? = null

        var sourceProductId: String? = null

        var destinationProductId: String? = null

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last one wins.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The String adapter returns null for JSON null, so the elvis turns a
                    // present-but-null value into an error naming both the property and the JSON
                    // key.
                    clientContractId = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "clientContractId",
                            "ID_CLIENTE_CONTRATO", reader,
                        )
                }
                1 -> {
                    sourceProductId = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "sourceProductId",
                            "ID_PRODUCTO_ORIGEN", reader,
                        )
                }
                2 -> {
                    destinationProductId = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "destinationProductId",
                            "ID_PRODUCTO_DESTINO", reader,
                        )
                }
            }
        }
        reader.endObject()
        // Absence is checked only after endObject and arguments are evaluated left to right, so
        // with several keys missing the first in parameter order is the one reported.
        return InternalTransfersInitRequestDTO(
            clientContractId ?: throw Util.missingProperty(
                "clientContractId",
                "ID_CLIENTE_CONTRATO", reader,
            ),
            sourceProductId ?: throw Util.missingProperty(
                "sourceProductId",
                "ID_PRODUCTO_ORIGEN", reader,
            ),
            destinationProductId ?: throw Util.missingProperty(
                "destinationProductId",
                "ID_PRODUCTO_DESTINO", reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: InternalTransfersInitRequestDTO?
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three values are non-null by construction, so the output always carries every key.
        writer.beginObject()
        writer.name("ID_CLIENTE_CONTRATO")
        this.stringAdapter.toJson(writer, value.clientContractId)
        writer.name("ID_PRODUCTO_ORIGEN")
        this.stringAdapter.toJson(writer, value.sourceProductId)
        writer.name("ID_PRODUCTO_DESTINO")
        this.stringAdapter.toJson(writer, value.destinationProductId)
        writer.endObject()
    }

    /**
     * Capacity 53 is the 21-character prefix, the 31-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(")
        append("InternalTransfersInitRequestDTO")
        append(')')
    }
}
