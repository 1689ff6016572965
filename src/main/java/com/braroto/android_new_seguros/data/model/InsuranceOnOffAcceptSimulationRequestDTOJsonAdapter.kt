/*
 * Converts InsuranceOnOffAcceptSimulationRequestDTO to and from a JSON object with the single key
 * ID_SIMULACION. The value must be a non-null string. A JSON null fails while it is being read,
 * and an absent key fails after the object closes; both raise a JsonDataException. Unknown keys
 * are skipped, and a repeated key keeps the last value.
 */
package com.braroto.android_new_seguros.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InsuranceOnOffAcceptSimulationRequestDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InsuranceOnOffAcceptSimulationRequestDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ID_SIMULACION")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "simulationID")

  override fun fromJson(reader: JsonReader): InsuranceOnOffAcceptSimulationRequestDTO {
    var simulationID: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Throwing at the null value reports the reader's path at that point, rather than after
          // the whole object has been read.
          simulationID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("simulationID",
              "ID_SIMULACION", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InsuranceOnOffAcceptSimulationRequestDTO(
        simulationID = simulationID ?: throw Util.missingProperty("simulationID", "ID_SIMULACION",
            reader)
    )
  }

  override
      fun toJson(writer: JsonWriter, value: InsuranceOnOffAcceptSimulationRequestDTO?) {
    // Callers that may pass null must wrap this adapter with nullSafe(); this method requires a
    // value.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ID_SIMULACION")
    stringAdapter.toJson(writer, value.simulationID)
    writer.endObject()
  }

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("InsuranceOnOffAcceptSimulationRequestDTO").append(')')
      }
}
