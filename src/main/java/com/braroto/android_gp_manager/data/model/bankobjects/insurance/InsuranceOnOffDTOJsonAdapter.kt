/*
 * Reads and writes InsuranceOnOffDTO as a JSON object keyed TIPO and IMPORTE, using per-field
 * adapters taken once from the supplied Moshi. fromJson gathers the fields in any key order and
 * builds the object only after the closing brace. toJson writes both keys in a fixed order.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.insurance

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InsuranceOnOffDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InsuranceOnOffDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("TIPO",
        "IMPORTE")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "type")

    private val nullableBalanceDTOAdapter: JsonAdapter<BalanceDTO?> =
        moshi.adapter(BalanceDTO::class.java, emptySet(), "amount")

    /**
     * The capacity 39 is the exact result length: 21 characters for the prefix, 17 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("InsuranceOnOffDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): InsuranceOnOffDTO {
        var type: String? = null
        var amount: BalanceDTO? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is TIPO, 1 is IMPORTE and -1 is any other key; a repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "TIPO", reader)
                1 -> amount = nullableBalanceDTOAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent TIPO throws missingProperty here, while a JSON null for it has already thrown
        // unexpectedNull; IMPORTE may be absent or null and then gives a null amount.
        return InsuranceOnOffDTO(
            type = type ?: throw Util.missingProperty("type", "TIPO", reader),
            amount = amount
        )
    }

    override fun toJson(writer: JsonWriter, value: InsuranceOnOffDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TIPO")
        stringAdapter.toJson(writer, value.type)
        writer.name("IMPORTE")
        nullableBalanceDTOAdapter.toJson(writer, value.amount)
        writer.endObject()
    }
}
