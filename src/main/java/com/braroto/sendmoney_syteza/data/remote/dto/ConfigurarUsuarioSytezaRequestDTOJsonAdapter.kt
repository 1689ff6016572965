/*
 * Converts ConfigurarUsuarioSytezaRequestDTO to and from a JSON object with the keys ORIGEN and
 * ID_TEMPORAL_FICHERO. fromJson reads the keys in any order into local variables, then builds the
 * DTO once the object is closed. toJson writes both keys in a fixed order on every call. The
 * options table and the two delegate adapters are built once per adapter instance and reused on
 * every call.
 */
package com.braroto.sendmoney_syteza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ConfigurarUsuarioSytezaRequestDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfigurarUsuarioSytezaRequestDTO>() {
  /**
   * selectName returns indexes in this order, so 0 is ORIGEN and 1 is ID_TEMPORAL_FICHERO. If the
   * names are reordered, the when branches must be reordered with them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ORIGEN",
      "ID_TEMPORAL_FICHERO")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "origen")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "idTemporalFichero")

  override fun fromJson(reader: JsonReader): ConfigurarUsuarioSytezaRequestDTO {
    var origen: String? = null
    var idTemporalFichero: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> origen = this.stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("origen", "ORIGEN", reader)
        // A repeated key overwrites the earlier value, and an explicit null is kept as null.
        1 -> idTemporalFichero = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ConfigurarUsuarioSytezaRequestDTO(
        origen ?: throw Util.missingProperty("origen", "ORIGEN", reader),
        idTemporalFichero
    )
  }

  override fun toJson(writer: JsonWriter, value: ConfigurarUsuarioSytezaRequestDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ORIGEN")
    this.stringAdapter.toJson(writer, value.origen)
    writer.name("ID_TEMPORAL_FICHERO")
    this.nullableStringAdapter.toJson(writer, value.idTemporalFichero)
    writer.endObject()
  }

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ConfigurarUsuarioSytezaRequestDTO").append(')') }
}
