/*
 * Reads and writes ResultRequestPinDto with Moshi's streaming API and treats "MSISDN" as a
 * required non-null string. Reading fails if that key holds null or never appears. Unknown keys
 * are skipped, and writing emits the single key.
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResultRequestPinDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResultRequestPinDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "MSISDN"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "msisdn"
    )

    override fun fromJson(reader: JsonReader): ResultRequestPinDto? {
        reader.beginObject()
        var msisdn: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null under the key throws at once through Util.unexpectedNull, because
                // the property is non-nullable.
                0 -> msisdn = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("msisdn", "MSISDN", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, msisdn is still null here and Util.missingProperty throws.
        // For example, {} fails, while {"X":1,"MSISDN":"5"} skips X and yields msisdn "5".
        return ResultRequestPinDto(
            msisdn = msisdn
                ?: throw Util.missingProperty("msisdn", "MSISDN", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ResultRequestPinDto?) {
        // A null DTO cannot be written here; callers must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("MSISDN")
            .also { stringAdapter.toJson(writer, value.msisdn) }

        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(41).append("GeneratedJsonAdapter(")
            .append("ResultRequestPinDto").append(')')
            .toString()
}
