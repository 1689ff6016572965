/*
 * Reads and writes DuplicateReceiptRequestDTO as a JSON object with the single string key API_ID.
 * fromJson ignores every other key and keeps the last API_ID if the key repeats. It throws when
 * the key is null or absent. toJson refuses a null DTO and writes the one key.
 */
package com.braroto.android_new_seguros.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class DuplicateReceiptRequestDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<DuplicateReceiptRequestDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("API_ID")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  public override fun fromJson(reader: JsonReader): DuplicateReceiptRequestDTO {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value such as {"API_ID": null} throws here, while {} passes the loop and throws
        // from missingProperty below.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "API_ID", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DuplicateReceiptRequestDTO(
        id = id ?: throw Util.missingProperty("id", "API_ID", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: DuplicateReceiptRequestDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("API_ID")
    stringAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  public override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(").append("DuplicateReceiptRequestDTO").append(')')
    }
}
