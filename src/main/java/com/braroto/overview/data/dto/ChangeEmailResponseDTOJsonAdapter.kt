/*
 * Converts ChangeEmailResponseDTO to and from a JSON object with one nullable key. fromJson never
 * fails for a missing or null IDENTIFICADOR_VALIDACION, since id has no default and accepts null.
 * Every other key is skipped. toJson writes that single key with whatever id holds.
 */
package com.braroto.overview.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A `JsonAdapter` for [ChangeEmailResponseDTO] with [Moshi].
 */
public class ChangeEmailResponseDTOJsonAdapter(moshi: Moshi) :
  JsonAdapter<ChangeEmailResponseDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("IDENTIFICADOR_VALIDACION")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  public override fun toString(): String {
      val sb = StringBuilder(44)
      sb.append("GeneratedJsonAdapter(").append("ChangeEmailResponseDTO").append(')')
      return sb.toString()
  }

  public override fun fromJson(reader: JsonReader): ChangeEmailResponseDTO {
      var id: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          // An explicit null and an absent key both leave id as null, so callers cannot tell these
          // two cases apart.
          0 -> id = nullableStringAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // There is no required-field check, so an empty object {} yields a DTO whose id is null.
      return ChangeEmailResponseDTO(
          id = id
      )
  }

  /**
   * A null DTO throws, but a DTO whose id is null is passed to the writer.
   */
  public override fun toJson(writer: JsonWriter, value: ChangeEmailResponseDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
      writer.beginObject()
      writer.name("IDENTIFICADOR_VALIDACION")
      nullableStringAdapter.toJson(writer, value.id)
      writer.endObject()
  }
}
