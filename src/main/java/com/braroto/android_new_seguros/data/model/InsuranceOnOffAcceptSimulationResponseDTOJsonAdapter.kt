/*
 * Converts InsuranceOnOffAcceptSimulationResponseDTO to and from a JSON object with the keys
 * ESTADO and NUC_SEGURO_ONOFF. Both properties are required. fromJson reads them in any order into
 * nullable locals and throws a JsonDataException on a JSON null as soon as it is read. It also
 * throws after endObject if either key never appeared. toJson always writes ESTADO, then
 * NUC_SEGURO_ONOFF.
 */
package com.braroto.android_new_seguros.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InsuranceOnOffAcceptSimulationResponseDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InsuranceOnOffAcceptSimulationResponseDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ESTADO", "NUC_SEGURO_ONOFF")

  /**
   * One String adapter serves both fields, even though its lookup is labelled state.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "state")

  override fun fromJson(reader: JsonReader): InsuranceOnOffAcceptSimulationResponseDTO {
    var state: String? = null
    var nucInsuranceOnOff: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "ESTADO",
            reader)
        1 -> nucInsuranceOnOff = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("nucInsuranceOnOff", "NUC_SEGURO_ONOFF", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // state is checked before nucInsuranceOnOff, so when both keys are missing the error names
    // ESTADO.
    return InsuranceOnOffAcceptSimulationResponseDTO(
        state = state ?: throw Util.missingProperty("state", "ESTADO", reader),
        nucInsuranceOnOff = nucInsuranceOnOff ?: throw Util.missingProperty("nucInsuranceOnOff",
            "NUC_SEGURO_ONOFF", reader)
    )
  }

  override
      fun toJson(writer: JsonWriter, value: InsuranceOnOffAcceptSimulationResponseDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ESTADO")
    stringAdapter.toJson(writer, value.state)
    writer.name("NUC_SEGURO_ONOFF")
    stringAdapter.toJson(writer, value.nucInsuranceOnOff)
    writer.endObject()
  }

  /**
   * 63 is the exact result length: 21 for the prefix, 41 for the class name, 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("InsuranceOnOffAcceptSimulationResponseDTO").append(')')
      }
}
