/*
 * Reads and writes SytezaSendSimulationRequestDTO as a JSON object with a single DESTINATARIOS
 * array. Each element is handled by the SytezaContactDTO adapter that Moshi supplies. This class
 * only checks that the array is present and non-null. An empty array is accepted and gives an
 * empty list.
 */
package com.braroto.sendmoney_syteza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class SytezaSendSimulationRequestDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SytezaSendSimulationRequestDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("DESTINATARIOS")

  private val listOfSytezaContactDTOAdapter: JsonAdapter<List<SytezaContactDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SytezaContactDTO::class.java),
      emptySet(), "recipients")

  override fun fromJson(reader: JsonReader): SytezaSendSimulationRequestDTO {
    var recipients: List<SytezaContactDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> recipients = this.listOfSytezaContactDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("recipients", "DESTINATARIOS", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so a caller reading an enclosing document continues from the
    // right place.
    reader.endObject()
    return SytezaSendSimulationRequestDTO(
        recipients ?: throw Util.missingProperty("recipients", "DESTINATARIOS", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SytezaSendSimulationRequestDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("DESTINATARIOS")
    // The list adapter writes the elements in list order, and an empty list becomes [].
    this.listOfSytezaContactDTOAdapter.toJson(writer, value.recipients)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("SytezaSendSimulationRequestDTO").append(')') }
}
