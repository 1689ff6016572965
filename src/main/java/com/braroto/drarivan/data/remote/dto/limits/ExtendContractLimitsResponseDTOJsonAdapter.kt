/*
 * Converts ExtendContractLimitsResponseDTO to and from a JSON object with the keys CONFIRMACION,
 * INFORMACION and VENTA_CRUZADA. Reading matches each key to its index in options and hands the
 * value to a nested adapter. Unknown keys are skipped, and any of the three keys may be absent or
 * null. Writing emits all three keys in a fixed order, passing each value, null included, to the
 * same nested adapters.
 */
package com.braroto.drarivan.data.remote.dto.limits

import com.braroto.android_gp_manager.data.model.bankobjects.IconCompletedDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * [JsonAdapter] for [ExtendContractLimitsResponseDTO].
 */
class ExtendContractLimitsResponseDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExtendContractLimitsResponseDTO>() {

    /**
     * The position of each name is the index that selectName returns, so it must match the 0, 1
     * and 2 branches in fromJson; reordering this list would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "CONFIRMACION",
        "INFORMACION",
        "VENTA_CRUZADA"
    )

    /**
     * One adapter serves both confirmation and info because both are IconCompletedDTO.
     */
    private val nullableIconCompletedDTOAdapter: JsonAdapter<IconCompletedDTO?> =
        moshi.adapter(IconCompletedDTO::class.java, emptySet(), "confirmation")

    /**
     * The List<CrossSellingDTO> type is built with Types because a class literal alone cannot
     * carry the element type.
     */
    private val nullableListOfCrossSellingDTOAdapter: JsonAdapter<List<CrossSellingDTO>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CrossSellingDTO::class.java),
            emptySet(), "crossSelling")

    override fun fromJson(reader: JsonReader): ExtendContractLimitsResponseDTO {
        // Starting each field at null means a key missing from the JSON simply leaves that
        // property null.
        var confirmation: IconCompletedDTO? = null
        var info: IconCompletedDTO? = null
        var crossSelling: List<CrossSellingDTO>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of the key in options, or -1 for any key not listed
            // there.
            when (reader.selectName(options)) {
                0 -> {
                    // If a key appears twice, the later value overwrites the earlier one.
                    confirmation = nullableIconCompletedDTOAdapter.fromJson(reader)
                }

                1 -> {
                    info = nullableIconCompletedDTOAdapter.fromJson(reader)
                }

                2 -> {
                    crossSelling = nullableListOfCrossSellingDTOAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the next hasNext call sees the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExtendContractLimitsResponseDTO(
            confirmation = confirmation,
            info = info,
            crossSelling = crossSelling
        )
    }

    override fun toJson(writer: JsonWriter, value: ExtendContractLimitsResponseDTO?) {
        // This adapter does not accept a null top-level value; callers that need one wrap it with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CONFIRMACION")
        nullableIconCompletedDTOAdapter.toJson(writer, value.confirmation)
        writer.name("INFORMACION")
        nullableIconCompletedDTOAdapter.toJson(writer, value.info)
        writer.name("VENTA_CRUZADA")
        nullableListOfCrossSellingDTOAdapter.toJson(writer, value.crossSelling)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ExtendContractLimitsResponseDTO)"
    }
}
