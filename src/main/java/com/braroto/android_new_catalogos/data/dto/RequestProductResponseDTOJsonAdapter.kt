/*
 * Converts RequestProductResponseDTO to and from a JSON object with Moshi. Reading requires a
 * non-null URL string and ignores all other keys. Because url has no default, the object is built
 * with a direct constructor call and needs no reflection or bitmask.
 */
package com.braroto.android_new_catalogos.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RequestProductResponseDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<RequestProductResponseDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("URL")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  override fun fromJson(reader: JsonReader): RequestProductResponseDTO {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws at once, and a repeated URL key keeps the last value.
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "URL", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent URL throws only after endObject has consumed the whole object.
    return RequestProductResponseDTO(
        url = url ?: throw Util.missingProperty("url", "URL", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RequestProductResponseDTO?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("URL")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  /**
   * The capacity of 47 is 21 characters of prefix, 25 of class name and 1 parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RequestProductResponseDTO").append(')')
    }
}
