/*
 * Converts the OTP configuration JSON object to and from ConfigurationOTPDTO. Both fields are
 * required, so fromJson collects them in any order, skips unknown keys, and calls the primary
 * constructor directly, with no mask or reflection. toJson writes both keys in a fixed order.
 */
package com.braroto.overview.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class ConfigurationOTPDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConfigurationOTPDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("LONGITUD_CODIGO",
      "CODIGO_NUMERICO")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "lengthCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "numberCode")

  override fun fromJson(reader: JsonReader): ConfigurationOTPDTO {
    // A boxed Long is used so that null can mean the key has not been seen yet, even though the
    // property itself is a non-null Long.
    var lengthCode: Long? = null
    var numberCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          lengthCode = longAdapter.fromJson(reader)
          // A JSON null for this key fails at once, separately from the missing-key check after
          // the loop.
          if (lengthCode == null) {
            throw Util.unexpectedNull("lengthCode", "LONGITUD_CODIGO", reader)
          }
        }
        1 -> {
          numberCode = stringAdapter.fromJson(reader)
          if (numberCode == null) {
            throw Util.unexpectedNull("numberCode", "CODIGO_NUMERICO", reader)
          }
        }
      }
    }
    reader.endObject()
    // Because neither parameter has a default, any absent key ends decoding with a missingProperty
    // error instead of falling back to a default value.
    return ConfigurationOTPDTO(
      lengthCode = lengthCode ?: throw Util.missingProperty("lengthCode",
          "LONGITUD_CODIGO", reader),
      numberCode = numberCode ?: throw Util.missingProperty("numberCode",
          "CODIGO_NUMERICO", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ConfigurationOTPDTO?) {
    // A null value throws rather than being written; wrapping the adapter in nullSafe allows
    // nulls.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("LONGITUD_CODIGO")
    longAdapter.toJson(writer, value.lengthCode)
    writer.name("CODIGO_NUMERICO")
    stringAdapter.toJson(writer, value.numberCode)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ConfigurationOTPDTO").append(')') }
}
