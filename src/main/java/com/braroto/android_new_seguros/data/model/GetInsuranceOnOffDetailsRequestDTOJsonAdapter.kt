/*
 * Reads and writes GetInsuranceOnOffDetailsRequestDTO as a JSON object with the single key
 * NUC_SEGURO_ONOFF, mapped to its nuc property. Unknown keys are skipped, and a repeated key keeps
 * its last value. The property is required: a JSON null or an absent key raises a
 * JsonDataException naming nuc and the JSON key.
 */
package com.braroto.android_new_seguros.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetInsuranceOnOffDetailsRequestDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetInsuranceOnOffDetailsRequestDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("NUC_SEGURO_ONOFF")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "nuc")

  override fun fromJson(reader: JsonReader): GetInsuranceOnOffDetailsRequestDTO {
    var nuc: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The String adapter returns null for a JSON null, so the elvis operator turns that into
          // an error instead of storing it.
          nuc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nuc",
              "NUC_SEGURO_ONOFF", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // nuc can still be null here only when the key never appeared.
    return GetInsuranceOnOffDetailsRequestDTO(
        nuc = nuc ?: throw Util.missingProperty("nuc", "NUC_SEGURO_ONOFF", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GetInsuranceOnOffDetailsRequestDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("NUC_SEGURO_ONOFF")
    stringAdapter.toJson(writer, value.nuc)
    writer.endObject()
  }

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("GetInsuranceOnOffDetailsRequestDTO").append(')')
      }
}
