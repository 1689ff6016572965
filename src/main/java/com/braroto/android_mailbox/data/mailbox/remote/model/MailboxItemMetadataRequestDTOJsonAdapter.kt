/*
 * Converts MailboxItemMetadataRequestDTO to and from a JSON object. COMUNICACION_ID must be
 * present and non-null, while ID_CLIENTE_COMUNICACION is optional. fromJson reads each key through
 * the adapter that matches its nullability. It tracks in a mask whether the defaulted parameter
 * was supplied, then builds the result through a reflective constructor that is cached after first
 * use. toJson writes both keys in order.
 */
package com.braroto.android_mailbox.data.mailbox.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MailboxItemMetadataRequestDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<MailboxItemMetadataRequestDTO>() {
    private val options: JsonReader.Options = JsonReader.Options
            .of("COMUNICACION_ID", "ID_CLIENTE_COMUNICACION")

    /**
     * This adapter serves the required field; the nullable adapter below accepts null for the
     * optional one.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "communicationID")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
            String::class.java, emptySet(), "clientContractID")

    @Volatile
    private var constructorRef: Constructor<MailboxItemMetadataRequestDTO>? = null

    override fun toString(): String =
            "GeneratedJsonAdapter(${"MailboxItemMetadataRequestDTO"})"

    override fun fromJson(reader: JsonReader): MailboxItemMetadataRequestDTO? {
        var communicationID: String? = null
        var clientContractID: String? = null
        // Only bit 1 is ever cleared, because clientContractID is the only parameter with a
        // default; communicationID has none, so its bit has no effect and the value that was read
        // is always passed.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null here fails at once, with an error naming both the property
                // and the JSON key, rather than reaching the missing-key check below.
                0 -> communicationID = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("communicationID", "COMUNICACION_ID", reader)
                1 -> {
                    clientContractID = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor is looked up once and reused, as in the other adapters, with the
        // trailing Int mask and marker parameters.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<MailboxItemMetadataRequestDTO> = this.constructorRef ?:
                MailboxItemMetadataRequestDTO::class.java
                        .getDeclaredConstructor(String::class.java, String::class.java,
                                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
            }
        // A missing COMUNICACION_ID is detected only here, after the whole object has been read; a
        // missing ID_CLIENTE_COMUNICACION leaves bit 1 set, which yields null.
        return localConstructor.newInstance(
                communicationID ?: throw Util.missingProperty("communicationID",
                        "COMUNICACION_ID", reader),
                clientContractID,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: MailboxItemMetadataRequestDTO?) {
        if (value == null) {
            throw NullPointerException(
                    "value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("COMUNICACION_ID")
        // communicationID is non-null by type, so the non-null adapter writes it directly.
        stringAdapter.toJson(writer, value.communicationID)
        writer.name("ID_CLIENTE_COMUNICACION")
        nullableStringAdapter.toJson(writer, value.clientContractID)
        writer.endObject()
    }
}
