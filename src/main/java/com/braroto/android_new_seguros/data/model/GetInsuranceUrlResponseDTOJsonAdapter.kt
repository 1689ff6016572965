/*
 * Converts GetInsuranceUrlResponseDTO to and from a JSON object whose only known key is
 * URL_AUTENTICADA. Other keys are skipped. The url value must be a non-null string; a null value
 * or a missing key raises a JsonDataException naming both url and URL_AUTENTICADA.
 */
package com.braroto.android_new_seguros.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetInsuranceUrlResponseDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetInsuranceUrlResponseDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("URL_AUTENTICADA")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  override fun fromJson(reader: JsonReader): GetInsuranceUrlResponseDTO {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Null from the adapter means the JSON value was null, which url cannot hold.
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
              "URL_AUTENTICADA", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName consumes the unmatched key first, then skipValue consumes its whole value,
          // including nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetInsuranceUrlResponseDTO(
        url = url ?: throw Util.missingProperty("url", "URL_AUTENTICADA", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GetInsuranceUrlResponseDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("URL_AUTENTICADA")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  /**
   * 48 is the exact result length: 21 for the prefix, 26 for the class name, 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("GetInsuranceUrlResponseDTO").append(')') }
}
