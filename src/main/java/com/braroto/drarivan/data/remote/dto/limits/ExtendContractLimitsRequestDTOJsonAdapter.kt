/*
 * Reads and writes ExtendContractLimitsRequestDTO as a JSON object whose TARJETA and ID_SIMULACION
 * keys are both required non-null strings, sharing one String adapter. Other keys are skipped on
 * read, and both keys are always written.
 */
package com.braroto.drarivan.data.remote.dto.limits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExtendContractLimitsRequestDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExtendContractLimitsRequestDTO>() {
  /**
   * Index 0 is TARJETA and 1 is ID_SIMULACION, matching the when branches; unknown names return
   * -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("TARJETA", "ID_SIMULACION")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardNumber")

  override fun fromJson(reader: JsonReader): ExtendContractLimitsRequestDTO {
    var cardNumber: String? = null
    var simulationId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails at once with unexpectedNull, a missing key fails with
        // missingProperty once the object is closed, and a repeated key keeps its last value.
        0 -> cardNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardNumber",
            "TARJETA", reader)

        1 -> simulationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("simulationId",
            "ID_SIMULACION", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExtendContractLimitsRequestDTO(
        cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "TARJETA", reader),
        simulationId = simulationId ?: throw Util.missingProperty("simulationId",
                "ID_SIMULACION", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ExtendContractLimitsRequestDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("TARJETA")
    stringAdapter.toJson(writer, value.cardNumber)
    writer.name("ID_SIMULACION")
    stringAdapter.toJson(writer, value.simulationId)
    writer.endObject()
  }

  /**
   * 52 is the exact length of the returned label.
   */
  override fun toString(): String = buildString(52) {
    append("GeneratedJsonAdapter(").append("ExtendContractLimitsRequestDTO").append(')')
  }
}
