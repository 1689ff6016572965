/*
 * Converts between CurrencyDTO and a JSON object with the keys CODIGO and DESCRIPCION. fromJson
 * makes one pass over the object and matches each key against the options table. It reads both
 * values through one shared String adapter. toJson writes both keys in a fixed order. Both fields
 * are required, so an explicit null or a missing key makes the read fail.
 */
package com.braroto.sendmoney_common.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrencyDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CurrencyDTO>() {
  /**
   * The order here sets the indexes: selectName returns 0 for CODIGO and 1 for DESCRIPCION, which
   * match the when branches below, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("CODIGO", "DESCRIPCION")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "code")

  override fun fromJson(reader: JsonReader): CurrencyDTO {
    reader.beginObject()
    var code: String? = null
    var description: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "CODIGO",
              reader)
        }

        1 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "DESCRIPCION", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the last value read wins. A key that never appeared leaves its local
    // at null, which raises the missing-property error here.
    return CurrencyDTO(code = code ?: throw Util.missingProperty("code", "CODIGO", reader),
        description = description ?: throw Util.missingProperty("description", "DESCRIPCION",
            reader))
  }

  override fun toJson(writer: JsonWriter, value: CurrencyDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("CODIGO")
    stringAdapter.toJson(writer, value.code)
    writer.name("DESCRIPCION")
    stringAdapter.toJson(writer, value.description)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CurrencyDTO").append(')')
  }
}
