/*
 * Converts SytezaContactQueryResponseDTO to and from JSON with Moshi, reading and writing only the
 * TELEFONO key through a non-null string adapter. fromJson skips any other key. It throws if
 * TELEFONO is null, and it also throws if the object ends without it.
 */
package com.braroto.sendmoney_syteza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SytezaContactQueryResponseDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SytezaContactQueryResponseDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("TELEFONO")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phone")

  override fun fromJson(reader: JsonReader): SytezaContactQueryResponseDTO {
    var phone: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "TELEFONO",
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
    // phone stays null only when TELEFONO never appeared, because an explicit null already threw
    // inside the loop.
    return SytezaContactQueryResponseDTO(
        phone = phone ?: throw Util.missingProperty("phone", "TELEFONO", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SytezaContactQueryResponseDTO?) {
    // Null input is refused outright, so callers that need to write null must wrap this adapter
    // with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("TELEFONO")
    stringAdapter.toJson(writer, value.phone)
    writer.endObject()
  }

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("SytezaContactQueryResponseDTO").append(')') }
}
