/*
 * Converts ConsultOfficeAppointmentRequestDTO to and from a JSON object whose one known key,
 * "PRODUCTO", carries product. fromJson skips unknown keys and their values and throws when
 * "PRODUCTO" is missing or null. toJson writes only that key and throws on a null DTO.
 */
package com.braroto.android_new_prestamos.data.dto.preuthorize

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConsultOfficeAppointmentRequestDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConsultOfficeAppointmentRequestDTO>() {
  /**
   * selectName returns 0 for "PRODUCTO" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("PRODUCTO")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "product")

  /**
   * The capacity 56 equals the text length: 21 characters of prefix, 34 of class name, and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("ConsultOfficeAppointmentRequestDTO").append(')') }

  override fun fromJson(reader: JsonReader): ConsultOfficeAppointmentRequestDTO {
    var product: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for "PRODUCTO" fails immediately rather than later as a missing
        // property.
        0 -> product = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product",
            "PRODUCTO", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key was absent, this throws. If it appeared twice, the last value read is kept.
    return ConsultOfficeAppointmentRequestDTO(
        product = product ?: throw Util.missingProperty("product", "PRODUCTO", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ConsultOfficeAppointmentRequestDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("PRODUCTO")
    stringAdapter.toJson(writer, value.product)
    writer.endObject()
  }
}
