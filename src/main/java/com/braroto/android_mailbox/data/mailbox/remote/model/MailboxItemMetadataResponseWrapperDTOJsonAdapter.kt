/*
 * Reads and writes the METADATOS envelope and hands the inner object to the
 * MailboxItemMetadataResponseDTO adapter from the same Moshi instance. Because metadata is
 * non-null, fromJson rejects both an explicit null and a missing key, and it skips any other key.
 */
package com.braroto.android_mailbox.data.mailbox.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MailboxItemMetadataResponseWrapperDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<MailboxItemMetadataResponseWrapperDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("METADATOS")

    /**
     * Looked up once, when this adapter is created, and reused for every read and write.
     */
    private val mailboxItemMetadataResponseDTOAdapter: JsonAdapter<MailboxItemMetadataResponseDTO> =
        moshi.adapter(
            MailboxItemMetadataResponseDTO::class.java,
            emptySet(), "metadata"
        )

    override fun fromJson(reader: JsonReader): MailboxItemMetadataResponseWrapperDTO {
        var metadata: MailboxItemMetadataResponseDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null METADATOS value fails at once with a message naming both the property and
                // the JSON key; a repeated key replaces the earlier object.
                0 -> metadata = mailboxItemMetadataResponseDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("metadata", "METADATOS", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked only after the whole object has been read, so a missing METADATOS key is
        // reported through missingProperty at the end.
        return MailboxItemMetadataResponseWrapperDTO(
            metadata = metadata ?: throw Util.missingProperty("metadata", "METADATOS", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MailboxItemMetadataResponseWrapperDTO?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("METADATOS")
        mailboxItemMetadataResponseDTOAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }

    override fun toString(): String {
        // 59 is 21 characters of prefix, 37 of class name and 1 closing parenthesis.
        return buildString(59) {
            append("GeneratedJsonAdapter(")
            append("MailboxItemMetadataResponseWrapperDTO")
            append(')')
        }
    }
}
