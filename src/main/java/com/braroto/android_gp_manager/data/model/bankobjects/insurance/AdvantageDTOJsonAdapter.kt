/*
 * Reads and writes AdvantageDTO JSON through one String adapter from Moshi that both fields share.
 * Reading keeps only the TITULO and URL keys and skips all others. It builds the object directly,
 * falling back to an empty string for each absent key, so no reflective constructor is needed.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.insurance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdvantageDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdvantageDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("TITULO", "URL")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): AdvantageDTO {
        var title: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with JSON null throws here; only an absent key falls back to the
                // empty string below.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "TITULO",
                    reader
                )

                1 -> url =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "URL", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example {"URL":"x"} yields an empty title and url "x".
        return AdvantageDTO(title ?: "", url ?: "")
    }

    override fun toJson(writer: JsonWriter, value_: AdvantageDTO?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TITULO")
        stringAdapter.toJson(writer, value_.title)
        writer.name("URL")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    /**
     * 34 = 21 + 12 for AdvantageDTO + 1, the exact length of the result.
     */
    override fun toString(): String {
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("AdvantageDTO").append(')')
        }
    }
}
