/*
 * Converts ConsultOfficeAppointmentDTO to and from a JSON object whose one known key, "URL",
 * carries url. Reading matches keys against options, skips any other key with its value, and
 * requires "URL" to be present and non-null. Writing always emits exactly that one key and rejects
 * a null DTO.
 */
package com.braroto.android_new_prestamos.data.dto.preuthorize

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConsultOfficeAppointmentDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConsultOfficeAppointmentDTO>() {
  /**
   * selectName returns 0 for "URL" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("URL")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "url")

  /**
   * The capacity 49 equals the text length: 21 characters of prefix, 27 of class name, and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ConsultOfficeAppointmentDTO").append(')') }

  override fun fromJson(reader: JsonReader): ConsultOfficeAppointmentDTO {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null under "URL" throws here instead of leaving url unset.
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "URL",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, this throws. If it appeared twice, the last value read wins.
    return ConsultOfficeAppointmentDTO(
        url = url ?: throw Util.missingProperty("url", "URL", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ConsultOfficeAppointmentDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("URL")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
