/*
 * Converts ExtendMoreLimitsRequestDTO to and from a JSON object with the keys TARJETA, LIMITE and
 * MONEDA, all holding non-null strings. Reading fills nullable locals key by key and skips unknown
 * keys. It then builds the DTO, failing if any of the three keys was absent. Writing emits the
 * three keys in a fixed order through one shared string adapter.
 */
package com.braroto.drarivan.data.remote.dto.limits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [ExtendMoreLimitsRequestDTO].
 */
class ExtendMoreLimitsRequestDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExtendMoreLimitsRequestDTO>() {

    /**
     * The indices 0, 1 and 2 of these names select the branches in fromJson, so the order here and
     * there must agree.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "TARJETA",
        "LIMITE",
        "MONEDA"
    )

    /**
     * A single String adapter is reused for all three fields because they share the same type.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "cardNumber")

    override fun fromJson(reader: JsonReader): ExtendMoreLimitsRequestDTO {
        // The locals are nullable only to track which keys have been seen; the DTO itself requires
        // all three.
        var cardNumber: String? = null
        var limit: String? = null
        var currency: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cardNumber = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails at once. For example, {"TARJETA":null} throws
                    // here, before any later keys are read.
                    if (cardNumber == null) {
                        throw Util.unexpectedNull("cardNumber", "TARJETA", reader)
                    }
                }

                1 -> {
                    limit = stringAdapter.fromJson(reader)
                    if (limit == null) {
                        throw Util.unexpectedNull("limit", "LIMITE", reader)
                    }
                }

                2 -> {
                    currency = stringAdapter.fromJson(reader)
                    if (currency == null) {
                        throw Util.unexpectedNull("currency", "MONEDA", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws missingProperty. For example,
        // {"TARJETA":"1","LIMITE":"2"} ends here with currency still null and fails on MONEDA.
        return ExtendMoreLimitsRequestDTO(
            cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "TARJETA", reader),
            limit = limit ?: throw Util.missingProperty("limit", "LIMITE", reader),
            currency = currency ?: throw Util.missingProperty("currency", "MONEDA", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ExtendMoreLimitsRequestDTO?) {
        // A null DTO is rejected; wrapping the adapter in nullSafe() is the way to write null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TARJETA")
        stringAdapter.toJson(writer, value.cardNumber)
        writer.name("LIMITE")
        stringAdapter.toJson(writer, value.limit)
        writer.name("MONEDA")
        stringAdapter.toJson(writer, value.currency)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ExtendMoreLimitsRequestDTO)"
    }
}
