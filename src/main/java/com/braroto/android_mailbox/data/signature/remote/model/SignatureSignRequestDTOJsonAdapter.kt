/*
 * Moshi adapter for SignatureSignRequestDTO, whose only field, apiId, is stored under the JSON key
 * API_ID. fromJson scans the object, keeps the last API_ID string it sees and skips every other
 * key, then builds the DTO with the primary constructor. An explicit null throws unexpectedNull at
 * once, and a missing key throws missingProperty after endObject. toJson emits a single-key object
 * and throws for a null DTO. The toString capacity of 45 equals the length of the returned text.
 */
package com.braroto.android_mailbox.data.signature.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SignatureSignRequestDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignatureSignRequestDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("API_ID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "apiId")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("SignatureSignRequestDTO").append(')') }

    override fun fromJson(reader: JsonReader): SignatureSignRequestDTO {
        var apiId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    apiId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiId",
                            "API_ID", reader)

                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SignatureSignRequestDTO(
                apiId = apiId ?: throw Util.missingProperty("apiId", "API_ID", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SignatureSignRequestDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("API_ID")
        stringAdapter.toJson(writer, value.apiId)
        writer.endObject()
    }
}
