/*
 * Converts QuaviRaChangeInstalmentRequestDTO to and from a JSON object with the keys TARJETA,
 * BOLSILLO, NUM_EXTRACTO, NUM_MOVIMIENTO and NUM_PLAZOS, reading and writing every value through
 * one shared String adapter. fromJson gathers each known key into a nullable local, then builds
 * the DTO after the object closes, failing on any null or absent value; toJson writes the same
 * five keys in a fixed order.
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuaviRaChangeInstalmentRequestDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuaviRaChangeInstalmentRequestDTO>() {

    /**
     * Key order fixes the indices selectName returns, so TARJETA is 0 and NUM_PLAZOS is 4;
     * reordering this list would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("TARJETA",
        "BOLSILLO", "NUM_EXTRACTO", "NUM_MOVIMIENTO", "NUM_PLAZOS")


    /**
     * A single String adapter serves all five fields because every property is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "cardNumber")

    override fun fromJson(reader: JsonReader): QuaviRaChangeInstalmentRequestDTO? {
        reader.beginObject()
        var cardNumber: String? = null
        var pocket: String? = null
        var abstractNumber: String? = null
        var movementNumber: String? = null
        var instalments: String? = null
        // Keys may arrive in any order, and a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, so {"TARJETA": null} fails here rather
                // than at construction.
                0 -> cardNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardNumber", "TARJETA", reader)
                1 -> pocket = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pocket", "BOLSILLO", reader)
                2 -> abstractNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("abstractNumber", "NUM_EXTRACTO", reader)
                3 -> movementNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("movementNumber", "NUM_MOVIMIENTO", reader)
                4 -> instalments = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instalments", "NUM_PLAZOS", reader)
                -1 -> {
// Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local that is still null means its key never appeared, and missingProperty then
        // reports both the Kotlin property and the JSON key.
        return QuaviRaChangeInstalmentRequestDTO(
                cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "TARJETA", reader),
                pocket = pocket ?: throw Util.missingProperty("pocket", "BOLSILLO", reader),
                abstractNumber = abstractNumber ?: throw Util.missingProperty("abstractNumber", "NUM_EXTRACTO", reader),
                movementNumber = movementNumber ?: throw Util.missingProperty("movementNumber", "NUM_MOVIMIENTO", reader),
                instalments = instalments ?: throw Util.missingProperty("instalments", "NUM_PLAZOS", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value: QuaviRaChangeInstalmentRequestDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output keeps the declared order whatever order the input had.
        writer.beginObject()
        writer.name("TARJETA")
        stringAdapter.toJson(writer, value.cardNumber)
        writer.name("BOLSILLO")
        stringAdapter.toJson(writer, value.pocket)
        writer.name("NUM_EXTRACTO")
        stringAdapter.toJson(writer, value.abstractNumber)
        writer.name("NUM_MOVIMIENTO")
        stringAdapter.toJson(writer, value.movementNumber)
        writer.name("NUM_PLAZOS")
        stringAdapter.toJson(writer, value.instalments)
        writer.endObject()
    }

    override fun toString(): String {
        // 59 is only the initial buffer capacity; the text built is
        // GeneratedJsonAdapter(QuaviRaChangeInstalmentRequestDTO).
        return buildString(59) {
            append("GeneratedJsonAdapter(").append("QuaviRaChangeInstalmentRequestDTO")
                    .append(')')
        }
    }

}
