/*
 * Converts CommissionDTO to and from a JSON object whose four string fields are all required.
 * fromJson collects the value of each known key and skips the rest, then calls the constructor
 * directly because no parameter has a default. toJson writes every field in a fixed order.
 */
package com.braroto.android_gp_manager.data.model.bankobjects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommissionDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CommissionDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("CODIGO", "DESCRIPCION", "VALOR",
      "UNIDAD")

  /**
   * One non-null string adapter serves all four fields; if it returns null for a JSON null, the
   * branches below reject it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CommissionDTO").append(')') }

  override fun fromJson(reader: JsonReader): CommissionDTO {
    var result0: String? = null
    var result1: String? = null
    var result2: String? = null
    var result3: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null value fails here with unexpectedNull; a repeated key simply overwrites
        // the earlier value.
        0 -> {
          // CODIGO
          result0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "CODIGO",
              reader)
        }
        1 -> {
          // DESCRIPCION
          result1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "DESCRIPCION", reader)
        }
        2 -> {
          // VALOR
          result2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value_", "VALOR",
              reader)
        }
        3 -> {
          // UNIDAD
          result3 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "UNIDAD",
              reader)
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its slot null and fails with missingProperty, so an object
    // lacking UNIDAD throws even when the other three keys are present.
    return CommissionDTO(
        code = result0 ?: throw Util.missingProperty("code", "CODIGO", reader),
        description = result1 ?: throw Util.missingProperty("description", "DESCRIPCION", reader),
        value = result2 ?: throw Util.missingProperty("value_", "VALOR", reader),
        unit = result3 ?: throw Util.missingProperty("unit", "UNIDAD", reader)
    )
  }

  /**
   * A null object throws instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: CommissionDTO?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("CODIGO")
    stringAdapter.toJson(writer, value_.code)
    writer.name("DESCRIPCION")
    stringAdapter.toJson(writer, value_.description)
    writer.name("VALOR")
    stringAdapter.toJson(writer, value_.value)
    writer.name("UNIDAD")
    stringAdapter.toJson(writer, value_.unit)
    writer.endObject()
  }
}
