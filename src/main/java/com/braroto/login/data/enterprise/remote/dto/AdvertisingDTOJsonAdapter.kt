/*
 * Converts AdvertisingDTO to and from a JSON object through Moshi. fromJson reads the keys in any
 * order into local variables, skips unknown keys and builds the DTO once the object closes, while
 * toJson writes all three keys in a fixed order. Only the URL is enforced: the version and the
 * JavaScript value stay null when their keys are absent or hold null.
 */
package com.braroto.login.data.enterprise.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [AdvertisingDTO].
 */
@Suppress("unused", "DEPRECATION", "UNCHECKED_CAST")
class AdvertisingDTOJsonAdapter(moshi: Moshi) : JsonAdapter<AdvertisingDTO>() {
  /**
   * selectName returns a key's index in this list, so the branches 0, 1 and 2 in fromJson depend
   * on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options
      .of("VERSION_PUBLICIDAD", "URL_PUBLICIDAD", "JAVASCRIPT_ENABLED")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  @Suppress("UNUSED_PARAMETER")
  override fun fromJson(reader: JsonReader): AdvertisingDTO {
    var version: String? = null
    var url: String? = null
    var enableJavascript: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      @Suppress("REDUNDANT_ELSE_IN_WHEN")
      when (reader.selectName(options)) {
        0 -> version = nullableStringAdapter.fromJson(reader)
        // A JSON null for the URL fails here with unexpectedNull, while a missing URL key fails
        // below with missingProperty; a repeated key keeps its last value.
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "URL_PUBLICIDAD",
            reader)

        2 -> enableJavascript = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AdvertisingDTO(
        version = version,
        url = url ?: throw Util.missingProperty("url", "URL_PUBLICIDAD", reader),
        enableJavascript = enableJavascript
    )
  }

  override fun toJson(writer: JsonWriter, value: AdvertisingDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("VERSION_PUBLICIDAD")
    nullableStringAdapter.toJson(writer, value.version)
    writer.name("URL_PUBLICIDAD")
    stringAdapter.toJson(writer, value.url)
    writer.name("JAVASCRIPT_ENABLED")
    nullableStringAdapter.toJson(writer, value.enableJavascript)
    writer.endObject()
  }

  /**
   * Capacity 36 is the exact length of the result: 21 prefix characters, 14 for the type name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AdvertisingDTO").append(')') }
}
