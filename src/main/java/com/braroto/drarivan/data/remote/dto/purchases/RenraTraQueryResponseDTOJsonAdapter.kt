/*
 * Converts a RenraTraQueryResponseDTO to and from a JSON object with one required key,
 * COMPRAS_ESPECIALES, whose array is handed to a nested list adapter for SpecialPurchaseDTO
 * entries. Reading walks the object's keys, keeps that list and drops every other key along with
 * its value. Writing emits just that one key.
 */
package com.braroto.drarivan.data.remote.dto.purchases

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RenraTraQueryResponseDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RenraTraQueryResponseDTO>() {
    /**
     * selectName matches each key against this table and returns its position, so 0 stands for
     * COMPRAS_ESPECIALES and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("COMPRAS_ESPECIALES")

    /**
     * Resolved once from the Moshi instance given to the constructor; the SpecialPurchaseDTO
     * adapter it wraps decides how each array entry is parsed.
     */
    private val listOfSpecialPurchaseDTOAdapter:
        JsonAdapter<List<SpecialPurchaseDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SpecialPurchaseDTO::class.java),
                emptySet(), "specialPurchases")

    override fun toString(): String = "GeneratedJsonAdapter(RenraTraQueryResponseDTO)"

    override fun fromJson(reader: JsonReader): RenraTraQueryResponseDTO {
        var specialPurchases: List<SpecialPurchaseDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    specialPurchases = listOfSpecialPurchaseDTOAdapter.fromJson(reader)
                    // An explicit JSON null fails here at once, while an absent key is caught only
                    // after the loop; if the key appears twice, the later array replaces the
                    // earlier one.
                    if (specialPurchases == null) {
                        throw Util.unexpectedNull("specialPurchases", "COMPRAS_ESPECIALES",
                                reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RenraTraQueryResponseDTO(
                specialPurchases = specialPurchases ?: throw Util.missingProperty("specialPurchases",
                "COMPRAS_ESPECIALES", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RenraTraQueryResponseDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("COMPRAS_ESPECIALES")
        listOfSpecialPurchaseDTOAdapter.toJson(writer, value.specialPurchases)
        writer.endObject()
    }
}
