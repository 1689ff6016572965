/*
 * Moshi adapter for the API_ID object, whose only property is non-null. fromJson throws a
 * JsonDataException when the value is an explicit null or when the key is missing, and it skips
 * every other key.
 */
package com.braroto.android_mailbox.data.mailbox.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MailboxMarkMessageReadRequestDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<MailboxMarkMessageReadRequestDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("API_ID")

    /**
     * Non-nullable adapter type; a null read through it becomes an error below instead of being
     * stored.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "idMessage")

    override fun fromJson(reader: JsonReader): MailboxMarkMessageReadRequestDTO {
        var idMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Fails as soon as API_ID holds null, and the message names both idMessage and
                    // API_ID.
                    idMessage = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("idMessage", "API_ID", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs only after endObject, so a missing key is reported once the whole object has been
        // read.
        return MailboxMarkMessageReadRequestDTO(
            idMessage = when {
                idMessage == null -> throw Util.missingProperty("idMessage", "API_ID", reader)
                else -> idMessage
            },
        )
    }

    override fun toJson(writer: JsonWriter, value_: MailboxMarkMessageReadRequestDTO?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("API_ID")
        stringAdapter.toJson(writer, value_.idMessage)
        writer.endObject()
    }

    override fun toString(): String {
        // 54 is 21 characters of prefix, 32 of class name and 1 closing parenthesis.
        return buildString(54) {
            append("GeneratedJsonAdapter(")
            append("MailboxMarkMessageReadRequestDTO")
            append(')')
        }
    }
}
