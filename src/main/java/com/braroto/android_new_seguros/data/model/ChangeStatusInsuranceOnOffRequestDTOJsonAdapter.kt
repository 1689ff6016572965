/*
 * Reads and writes ChangeStatusInsuranceOnOffRequestDTO as a JSON object with the keys
 * NUC_SEGURO_ONOFF and ACTIVO, both strings handled by one shared String adapter. fromJson
 * collects values into local nullable variables while it scans the keys. It skips any other key
 * together with its value and constructs the DTO after endObject. toJson emits both keys in that
 * fixed order.
 */
package com.braroto.android_new_seguros.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class ChangeStatusInsuranceOnOffRequestDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChangeStatusInsuranceOnOffRequestDTO>() {
  /**
   * Index 0 maps to nuc and index 1 to active in fromJson's when, so this list and those branches
   * must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("NUC_SEGURO_ONOFF", "ACTIVO")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "nuc")

  public override fun fromJson(reader: JsonReader): ChangeStatusInsuranceOnOffRequestDTO {
    var nuc: String? = null
    var active: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here at once, while an absent key is only caught after the
        // loop.
        0 -> nuc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nuc", "NUC_SEGURO_ONOFF", reader)
        1 -> active = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active", "ACTIVO", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChangeStatusInsuranceOnOffRequestDTO(
        nuc = nuc ?: throw Util.missingProperty("nuc", "NUC_SEGURO_ONOFF", reader),
        active = active ?: throw Util.missingProperty("active", "ACTIVO", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value: ChangeStatusInsuranceOnOffRequestDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("NUC_SEGURO_ONOFF")
    stringAdapter.toJson(writer, value.nuc)
    writer.name("ACTIVO")
    stringAdapter.toJson(writer, value.active)
    writer.endObject()
  }

  public override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(").append("ChangeStatusInsuranceOnOffRequestDTO")
      append(')')
    }
}
