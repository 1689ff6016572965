/*
 * Converts ExtendSimulationLimitsRequestDTO to and from a JSON object with the keys TARJETA,
 * LIMITE, MONEDA and SEGURO. TARJETA, LIMITE and SEGURO must be non-null strings, while MONEDA may
 * be null or absent. Reading dispatches on each key's index in options, skips unknown keys, and
 * then checks that every required key was seen. Writing always emits all four keys in a fixed
 * order, with MONEDA written through the nullable adapter.
 */
package com.braroto.drarivan.data.remote.dto.limits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [ExtendSimulationLimitsRequestDTO].
 */
class ExtendSimulationLimitsRequestDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExtendSimulationLimitsRequestDTO>() {

    /**
     * Each name's position is the index used by the when branches in fromJson, so adding or
     * reordering names requires matching branch changes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "TARJETA",
        "LIMITE",
        "MONEDA",
        "SEGURO"
    )

    /**
     * stringAdapter is used for the three required fields; it yields null only for a JSON null,
     * which the callers then reject.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "cardNumber")

    /**
     * A separate nullable adapter lets MONEDA accept a JSON null without raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "currency")

    override fun fromJson(reader: JsonReader): ExtendSimulationLimitsRequestDTO {
        var cardNumber: String? = null
        var limit: String? = null
        // currency keeps its initial null when MONEDA is missing, and that null is passed straight
        // into the DTO.
        var currency: String? = null
        var insurance: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unlisted keys map to -1; a repeated key overwrites the value read earlier.
            when (reader.selectName(options)) {
                0 -> {
                    cardNumber = stringAdapter.fromJson(reader)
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
                    // Unlike the other branches, this one has no null check, so {"MONEDA":null} is
                    // accepted.
                    currency = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    insurance = stringAdapter.fromJson(reader)
                    if (insurance == null) {
                        throw Util.unexpectedNull("insurance", "SEGURO", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes an entire nested object or array, so unknown structured
                    // values do not break the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the three required fields are checked here. For example,
        // {"TARJETA":"1","LIMITE":"2","SEGURO":"S"} builds a DTO with currency null, while leaving
        // out SEGURO throws missingProperty.
        return ExtendSimulationLimitsRequestDTO(
            cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "TARJETA", reader),
            limit = limit ?: throw Util.missingProperty("limit", "LIMITE", reader),
            currency = currency,
            insurance = insurance ?: throw Util.missingProperty("insurance", "SEGURO", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ExtendSimulationLimitsRequestDTO?) {
        // Null DTOs are rejected; callers that need to write null wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TARJETA")
        stringAdapter.toJson(writer, value.cardNumber)
        writer.name("LIMITE")
        stringAdapter.toJson(writer, value.limit)
        // MONEDA is written even when currency is null, so the key is always present in the
        // output.
        writer.name("MONEDA")
        nullableStringAdapter.toJson(writer, value.currency)
        writer.name("SEGURO")
        stringAdapter.toJson(writer, value.insurance)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ExtendSimulationLimitsRequestDTO)"
    }
}
