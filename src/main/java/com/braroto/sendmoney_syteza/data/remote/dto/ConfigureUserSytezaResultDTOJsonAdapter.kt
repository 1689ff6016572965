/*
 * Maps ConfigureUserSytezaResultDTO to and from a JSON object whose only recognized key is
 * RESULTADO. Every other key is skipped on read.
 */
package com.braroto.sendmoney_syteza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ConfigureUserSytezaResultDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfigureUserSytezaResultDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("RESULTADO")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "result")

  override fun fromJson(reader: JsonReader): ConfigureUserSytezaResultDTO {
    var result: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A null RESULTADO throws at once. A missing RESULTADO throws only after the whole object
        // is read, at the constructor call below.
        0 -> result = this.stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("result", "RESULTADO", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader aligned on the next key. A
          // reader set to fail on unknown names throws here instead.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ConfigureUserSytezaResultDTO(
        result ?: throw Util.missingProperty("result", "RESULTADO", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ConfigureUserSytezaResultDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("RESULTADO")
    this.stringAdapter.toJson(writer, value.result)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ConfigureUserSytezaResultDTO").append(')') }
}
