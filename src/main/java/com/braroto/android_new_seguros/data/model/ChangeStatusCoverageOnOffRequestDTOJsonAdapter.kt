/*
 * Converts ChangeStatusCoverageOnOffRequestDTO to and from a JSON object with three string keys:
 * API_ID_SEGURO, API_ID_COBERTURA and ACTIVO. fromJson walks the object key by key and matches
 * each name against one options table. It reads every value through a single shared String adapter
 * and builds the DTO only after the object closes. toJson writes the same three keys in a fixed
 * order. An explicit null or an absent key both throw, so every field of the result is non-null.
 */
package com.braroto.android_new_seguros.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class ChangeStatusCoverageOnOffRequestDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChangeStatusCoverageOnOffRequestDTO>() {
  /**
   * The order here fixes the indices 0, 1 and 2 that selectName returns in fromJson. Reordering
   * these names without changing the when branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("API_ID_SEGURO", "API_ID_COBERTURA", "ACTIVO")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "insuranceApiID")

  public override fun fromJson(reader: JsonReader): ChangeStatusCoverageOnOffRequestDTO {
    var insuranceApiID: String? = null
    var coverageApiID: String? = null
    var active: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> insuranceApiID = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("insuranceApiID", "API_ID_SEGURO", reader)
        1 -> coverageApiID = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("coverageApiID", "API_ID_COBERTURA", reader)
        2 -> active = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active", "ACTIVO", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-key checks run in parameter order, so an empty object {} fails on API_ID_SEGURO
    // first.
    return ChangeStatusCoverageOnOffRequestDTO(
        insuranceApiID = insuranceApiID ?: throw Util.missingProperty("insuranceApiID", "API_ID_SEGURO",
            reader),
        coverageApiID = coverageApiID ?: throw Util.missingProperty("coverageApiID", "API_ID_COBERTURA",
            reader),
        active = active ?: throw Util.missingProperty("active", "ACTIVO", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value: ChangeStatusCoverageOnOffRequestDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("API_ID_SEGURO")
    stringAdapter.toJson(writer, value.insuranceApiID)
    writer.name("API_ID_COBERTURA")
    stringAdapter.toJson(writer, value.coverageApiID)
    writer.name("ACTIVO")
    stringAdapter.toJson(writer, value.active)
    writer.endObject()
  }

  public override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(").append("ChangeStatusCoverageOnOffRequestDTO")
      append(')')
    }
}
