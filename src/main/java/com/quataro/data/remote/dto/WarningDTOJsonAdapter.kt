/*
 * Converts WarningDTO to and from a JSON object keyed ICONO, URL_ICONO and TEXTO. fromJson
 * collects the values in any order and leaves the two icon fields null when they are absent or
 * null. It fails when TEXTO is null or missing, and the error names both the property and the JSON
 * key. Unknown keys are skipped. toJson writes all three keys in a fixed order and refuses a null
 * value.
 */
package com.quataro.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WarningDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WarningDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ICONO", "URL_ICONO", "TEXTO")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "icon")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "text")

  override fun fromJson(reader: JsonReader): WarningDTO {
    reader.beginObject()


    var icon: String? = null
    var urlIcon: String? = null
    var text: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> icon = nullableStringAdapter.fromJson(reader)
        1 -> urlIcon = nullableStringAdapter.fromJson(reader)
        // An explicit null fails at once through unexpectedNull; a missing key is caught after the
        // loop through missingProperty.
        2 -> {
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "TEXTO",
              reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // The icon fields are passed explicitly, so their declared defaults never apply, and absent
    // keys give the same null anyway.
    return WarningDTO(
      icon = icon,
      urlIcon = urlIcon,
      text = text ?: throw Util.missingProperty("text", "TEXTO", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: WarningDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ICONO")
    nullableStringAdapter.toJson(writer, value.icon)
    writer.name("URL_ICONO")
    nullableStringAdapter.toJson(writer, value.urlIcon)
    writer.name("TEXTO")
    stringAdapter.toJson(writer, value.text)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("WarningDTO").append(')')
  }
}
