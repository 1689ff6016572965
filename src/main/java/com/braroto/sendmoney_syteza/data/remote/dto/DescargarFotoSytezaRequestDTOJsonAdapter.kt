/*
 * Converts a photo-download request between its DTO and a JSON object with the single key
 * SYTEZA_ID_FOTO, using Moshi's nullable String adapter for the value. fromJson matches each name
 * in the object against the options table and builds the DTO once the object ends. toJson always
 * writes the key, so a null idFoto comes out as an explicit JSON null.
 */
package com.braroto.sendmoney_syteza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class DescargarFotoSytezaRequestDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DescargarFotoSytezaRequestDTO>() {
  /**
   * selectName returns positions in this list, so this key must stay at position 0 to match the
   * when branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("SYTEZA_ID_FOTO")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "idFoto")

  /**
   * If SYTEZA_ID_FOTO is absent or null, idFoto is null. If the key repeats, the last value wins.
   */
  override fun fromJson(reader: JsonReader): DescargarFotoSytezaRequestDTO {
    var idFoto: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> idFoto = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DescargarFotoSytezaRequestDTO(
        idFoto = idFoto
    )
  }

  override fun toJson(writer: JsonWriter, value: DescargarFotoSytezaRequestDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("SYTEZA_ID_FOTO")
    nullableStringAdapter.toJson(writer, value.idFoto)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("DescargarFotoSytezaRequestDTO").append(')') }
}
