/*
 * Converts PeriodicityDTO to and from a JSON object with CODIGO and DESCRIPCION. Reading collects
 * both strings in any order, skipping unknown names. It calls the constructor directly because
 * neither field has a default. Writing emits both names in a fixed order.
 */
package com.braroto.sendmoney_common.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class PeriodicityDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PeriodicityDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("CODIGO", "DESCRIPCION")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  override fun fromJson(reader: JsonReader): PeriodicityDTO {
    var code: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 or 1 by position in options, or -1 for any other name; a repeated name
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "CODIGO",
              reader)
        }
        1 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "DESCRIPCION", reader)
        }
      }
    }
    reader.endObject()
    // An explicit JSON null has already failed with unexpectedNull, while a name that never
    // appeared fails here with missingProperty.
    return PeriodicityDTO(
        code ?: throw Util.missingProperty("code", "CODIGO", reader),
        description ?: throw Util.missingProperty("description", "DESCRIPCION", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PeriodicityDTO?) {
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("CODIGO")
    stringAdapter.toJson(writer, value!!.code)
    writer.name("DESCRIPCION")
    stringAdapter.toJson(writer, value.description)
    writer.endObject()
  }

  /**
   * The capacity of 36 matches the length of the returned text.
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("PeriodicityDTO").append(')')
  }
}
