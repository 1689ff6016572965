/*
 * Moshi adapter for a one-field object keyed ID_CLIENTE_CONTRATO. Because idContractClient is
 * nullable, fromJson accepts a string, an explicit null or a missing key, yielding null in the
 * last two cases. It never fails because the key is absent, and it skips unknown keys.
 */
package com.braroto.android_mailbox.data.mailbox.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MailboxMarkAllMessageReadRequestDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<MailboxMarkAllMessageReadRequestDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ID_CLIENTE_CONTRATO")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "idContractClient"
    )

    override fun fromJson(reader: JsonReader): MailboxMarkAllMessageReadRequestDTO {
        var idContractClient: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, so a JSON null is stored as null, and a repeated
                // key keeps the last value.
                0 -> idContractClient = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MailboxMarkAllMessageReadRequestDTO(
            idContractClient = idContractClient,
        )
    }

    /**
     * A null idContractClient is written as JSON null, which the writer omits unless
     * serializeNulls is set, leaving an empty object.
     */
    override fun toJson(writer: JsonWriter, value_: MailboxMarkAllMessageReadRequestDTO?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ID_CLIENTE_CONTRATO")
        nullableStringAdapter.toJson(writer, value_.idContractClient)
        writer.endObject()
    }

    override fun toString(): String {
        // 57 is 21 characters of prefix, 35 of class name and 1 closing parenthesis.
        return buildString(57) {
            append("GeneratedJsonAdapter(")
            append("MailboxMarkAllMessageReadRequestDTO")
            append(')')
        }
    }
}
