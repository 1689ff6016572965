/*
 * Maps the JSON keys IBAN and MONEDA to and from SignatureAccountDTO for Moshi. fromJson walks the
 * object once, matching each name by index against the options table and storing strings in
 * locals. After endObject it calls the primary constructor directly, because neither field has a
 * default, so no mask or reflection is needed. A JSON null for either key fails immediately, an
 * absent key fails after the object is read, and a repeated key keeps its last value. toJson
 * writes both keys in a fixed order and rejects a null DTO.
 */
package com.braroto.android_mailbox.data.signature.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SignatureAccountDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignatureAccountDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("IBAN", "MONEDA")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "accountIban")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SignatureAccountDTO").append(')') }

    override fun fromJson(reader: JsonReader): SignatureAccountDTO {
        var accountIban: String? = null
        var currency: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    accountIban = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountIban",
                            "IBAN", reader)

                }
                1 -> {
                    currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
                            "MONEDA", reader)

                }
                -1 -> {
                    // selectName does not consume an unmatched name, so both it and its value are
                    // skipped explicitly.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SignatureAccountDTO(
                accountIban = accountIban ?: throw Util.missingProperty("accountIban", "IBAN",
                        reader),
                currency = currency ?: throw Util.missingProperty("currency", "MONEDA", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SignatureAccountDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("IBAN")
        stringAdapter.toJson(writer, value.accountIban)
        writer.name("MONEDA")
        stringAdapter.toJson(writer, value.currency)
        writer.endObject()
    }
}
