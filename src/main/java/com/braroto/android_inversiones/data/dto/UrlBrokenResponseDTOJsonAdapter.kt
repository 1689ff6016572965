/*
 * Converts UrlBrokenResponseDTO to and from a JSON object with one required URL key. fromJson
 * skips any other keys and throws if URL is null or never appears. toJson rejects a null DTO.
 */
package com.braroto.android_inversiones.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UrlBrokenResponseDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UrlBrokenResponseDTO>() {

    /**
     * Index 0 in selectName refers to this single entry.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
    "URL")


    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
          String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): UrlBrokenResponseDTO {

        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
          // If URL repeats, the later value replaces the earlier one.
          when (reader.selectName(this.options)) {
              0 -> url = this.stringAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("url", "URL", reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // Skipping both the name and its value keeps the reader aligned on the next key.
                  reader.skipValue()
              }
          }
        }
        reader.endObject()

        // A null local here means the key was absent, which raises missingProperty.
        return UrlBrokenResponseDTO(
            url = url ?: throw Util.missingProperty("url", "URL", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UrlBrokenResponseDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("URL")
        this.stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    /**
     * The label names the DTO type this adapter handles.
     */
    override fun toString(): String = buildString(42) {
          append("GeneratedJsonAdapter(").append("UrlBrokenResponseDTO").append(')')
        }
}
