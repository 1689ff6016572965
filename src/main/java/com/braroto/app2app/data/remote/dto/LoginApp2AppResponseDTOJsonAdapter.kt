/*
 * Reads and writes LoginApp2AppResponseDTO as a JSON object with a single required "URL" string.
 * Reading ignores every other key and fails if URL is absent or null; writing rejects a null DTO.
 */
package com.braroto.app2app.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginApp2AppResponseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<LoginApp2AppResponseDTO>() {
  /**
   * Only "URL" maps to index 0; any other name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("URL")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  public override fun fromJson(reader: JsonReader): LoginApp2AppResponseDTO {
    var url: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit JSON null for URL throws instead of producing an empty DTO.
        0 -> url = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "URL",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no URL key, such as {}, throws missingProperty here.
    return LoginApp2AppResponseDTO(
        url = url ?: throw Util.missingProperty("url", "URL", reader)
    )
  }

  /**
   * Emits exactly {"URL": ...}; a null value throws, so nullSafe() is required for nullable
   * writes.
   */
  public override fun toJson(writer: JsonWriter, value: LoginApp2AppResponseDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("URL")
    this.stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("LoginApp2AppResponseDTO").append(')') }
}
