/*
 * Reads and writes RequestConsentDTO as a JSON object with keys ID and FINALIDADES. Both fields
 * are required, so fromJson calls the primary constructor directly, with no default mask. List
 * elements are read and written by whatever adapter the supplied Moshi resolves for
 * RequestPurposeDTO.
 */
package com.braroto.android_new_gdpr.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RequestConsentDTOJsonAdapter(moshi: Moshi) : JsonAdapter<RequestConsentDTO>() {

    private val options: JsonReader.Options = JsonReader.Options
            .of("ID",
                "FINALIDADES")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Resolved once from the Moshi instance for List<RequestPurposeDTO>; an empty JSON array is
     * accepted and yields an empty list.
     */
    private val listOfRequestPurposeDTOAdapter:
            JsonAdapter<List<RequestPurposeDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RequestPurposeDTO::class.java),
            emptySet(), "requestPurpose")

    override fun fromJson(reader: JsonReader): RequestConsentDTO {
        var id: String? = null
        var requestPurpose: List<RequestPurposeDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "ID",
                            reader)
                }
                1 -> {
                    // A null FINALIDADES value fails at once; an absent key fails only after
                    // endObject, in the constructor call below.
                    requestPurpose = listOfRequestPurposeDTOAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("requestPurpose", "FINALIDADES", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed whole, so nested objects or arrays under them do
                    // not disturb the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RequestConsentDTO(
                id ?: throw Util.missingProperty("id", "ID", reader),
                requestPurpose ?: throw Util.missingProperty("requestPurpose", "FINALIDADES",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RequestConsentDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ID")
        stringAdapter.toJson(writer, value.id)
        writer.name("FINALIDADES")
        listOfRequestPurposeDTOAdapter.toJson(writer, value.requestPurpose)
        writer.endObject()
    }

    /**
     * Capacity 39 matches the length of the result: 21 prefix characters, 17 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("RequestConsentDTO").append(')') }
}
