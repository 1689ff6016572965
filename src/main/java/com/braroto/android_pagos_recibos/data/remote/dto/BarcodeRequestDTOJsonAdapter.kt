/*
 * Converts BarcodeRequestDTO to and from a JSON object whose one known key is "CODIGO_BARRAS".
 * Reading walks the object's names, stores that key's string and skips every other name and value.
 * Only after the object closes does it build the DTO. Writing emits that single key.
 */
package com.braroto.android_pagos_recibos.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BarcodeRequestDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BarcodeRequestDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("CODIGO_BARRAS")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "barcode")

  public override fun fromJson(reader: JsonReader): BarcodeRequestDTO {
    var barcode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "CODIGO_BARRAS" and -1 for any other name, so duplicates of the
      // key just overwrite the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          barcode =
              stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("barcode", "CODIGO_BARRAS", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key throws missingProperty here, while an explicit JSON null already threw
    // unexpectedNull above.
    return BarcodeRequestDTO(
        barcode = barcode ?: throw Util.missingProperty("barcode", "CODIGO_BARRAS", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: BarcodeRequestDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("CODIGO_BARRAS")
    stringAdapter.toJson(writer, value.barcode)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("BarcodeRequestDTO").append(')') }
}
