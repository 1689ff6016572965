/*
 * Converts InitTransferDTO to and from JSON. Two adapters are built once from the Moshi instance
 * in the constructor: one for the RESULTADO string and one for the MONEDAS list. Reading accepts
 * the keys in any order and ignores keys it does not know. It builds the object only after the
 * whole JSON object is consumed, so a missing or null field throws instead of giving a half-filled
 * result.
 */
package com.braroto.sendmoney_transfer.data.remote.dto

import com.braroto.sendmoney_common.data.dto.CurrencyDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InitTransferDTOJsonAdapter(

    moshi: Moshi
) : JsonAdapter<InitTransferDTO>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("RESULTADO", "MONEDAS")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "result")

    private val listOfCurrencyDTOAdapter: JsonAdapter<List<CurrencyDTO>> = moshi.adapter(Types.newParameterizedType(List::class.java, CurrencyDTO::class.java), emptySet(), "currencies")

    override fun fromJson(reader: JsonReader): InitTransferDTO {
        var result: String? = null
        var currencies: List<CurrencyDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here. If a key repeats, the later value overwrites
                // the earlier one.
                0 -> result = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "RESULTADO", reader)
                1 -> currencies = listOfCurrencyDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencies", "MONEDAS", reader)
                -1 -> {
                    // selectName returns -1 without consuming the unknown key, so both the name
                    // and the value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InitTransferDTO(
            result = result ?: throw Util.missingProperty("result", "RESULTADO", reader),
            currencies = currencies ?: throw Util.missingProperty("currencies", "MONEDAS", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: InitTransferDTO?) {
        if (value == null) {
            throw NullPointerException(
				"value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("RESULTADO")
        stringAdapter.toJson(writer, value.result)
        writer.name("MONEDAS")
        listOfCurrencyDTOAdapter.toJson(writer, value.currencies)
        writer.endObject()
    }

    /**
     * Capacity 37 is the exact label length: 21 for the prefix, 15 for InitTransferDTO and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("InitTransferDTO").append(')')
    }
}
