/*
 * Converts between OperationDTO and a JSON object with three required string keys. fromJson
 * accepts the keys in any order and uses each key's index in the options table to pick its branch.
 * All three values are read through one shared String adapter, and unknown keys are skipped. After
 * the object closes, any key left unset raises a missing-property error. toJson writes the three
 * keys in a fixed order and refuses a null DTO.
 */
package com.braroto.sendmoney_common.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OperationDTOJsonAdapter(moshi: Moshi) : JsonAdapter<OperationDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("CODIGO","INVALIDAR_POSICION",
      "INVALIDAR_BUZON")

  /**
   * One String adapter is shared by all three fields, even though its lookup is labelled code.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "code")

  override fun fromJson(reader: JsonReader): OperationDTO {
    reader.beginObject()
    var code: String? = null
    var invalidatePosition: String? = null
    var invalidateMailBox: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "CODIGO",
              reader)
        }

        1 -> {
          // An explicit JSON null fails here straight away with an unexpected-null error. An
          // absent key, by contrast, is caught only after the loop.
          invalidatePosition = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("invalidatePosition", "INVALIDAR_POSICION", reader)
        }

        2 -> {
          invalidateMailBox = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("invalidateMailBox", "INVALIDAR_BUZON", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appeared twice, the value read last is the one passed here.
    return OperationDTO(code = code ?: throw Util.missingProperty("code", "CODIGO", reader),
        invalidatePosition = invalidatePosition ?:
            throw Util.missingProperty("invalidatePosition", "INVALIDAR_POSICION", reader),
        invalidateMailBox = invalidateMailBox ?:
            throw Util.missingProperty("invalidateMailBox", "INVALIDAR_BUZON", reader))
  }

  override fun toJson(writer: JsonWriter, value: OperationDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("CODIGO")
    stringAdapter.toJson(writer, value.code)
    writer.name("INVALIDAR_POSICION")
    stringAdapter.toJson(writer, value.invalidatePosition)
    writer.name("INVALIDAR_BUZON")
    stringAdapter.toJson(writer, value.invalidateMailBox)
    writer.endObject()
  }

  /**
   * Capacity 34 is exact: a 21-character prefix, 12 for OperationDTO and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("OperationDTO").append(')')
  }
}
