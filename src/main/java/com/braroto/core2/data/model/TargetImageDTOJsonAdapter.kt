package com.braroto.core2.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [TargetImageDTO] generated with Moshi.
 *
 * This adapter maps `url_claro` and `url_oscuro` onto [TargetImageDTO.urlLight] and
 * [TargetImageDTO.urlDark], skipping unknown JSON properties and failing with Moshi's standard
 * exceptions when a required field is missing.
 */
class TargetImageDTOJsonAdapter(`$moshi`: Moshi) : JsonAdapter<TargetImageDTO>() {
  /**
   * Selector used to map incoming JSON property names to adapter indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url_claro", "url_oscuro")

  /**
   * Adapter used for the non-null string image URL fields.
   */
  private val stringAdapter: JsonAdapter<String> = `$moshi`.adapter<String>(String::class.java,
      emptySet(), "urlLight")

  /**
   * Parses one [TargetImageDTO] instance from the current Moshi [reader] state.
   *
   * A null value for either URL throws Moshi's unexpected-null exception, and a missing URL
   * throws its missing-property exception.
   */
  @Suppress("UNCHECKED_CAST", "VARIABLE_WITH_REDUNDANT_INITIALIZER")
  override fun fromJson(reader: JsonReader): TargetImageDTO {
    // Neither constructor parameter has a default, so the constructor is called directly with no
    // mask or reflection.
    var urlLight: String? = null
    var urlDark: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown keys are skipped name and value together. If a key repeats, the last value
          // wins.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for either URL throws immediately, naming both the Kotlin property and the
        // JSON key.
        0 -> urlLight = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlLight",
            "url_claro", reader)
        1 -> urlDark = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlDark",
            "url_oscuro", reader)
      }
    }
    reader.endObject()
    // Missing keys are reported only after endObject, so the whole object is consumed first. When
    // both are absent, url_claro is named.
    return TargetImageDTO(
        urlLight = urlLight ?: throw Util.missingProperty("urlLight", "url_claro", reader),
        urlDark = urlDark ?: throw Util.missingProperty("urlDark", "url_oscuro", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: TargetImageDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url_claro")
    this.stringAdapter.toJson(writer, value.urlLight)
    writer.name("url_oscuro")
    this.stringAdapter.toJson(writer, value.urlDark)
    writer.endObject()
  }

  /**
   * 36 is 21 for "GeneratedJsonAdapter(", 14 for "TargetImageDTO" and 1 for ')'.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("TargetImageDTO").append(')')
  }
}
