/*
 * Reads and writes TransferPeriodicityWrapperDTO as a JSON object keyed RESULTADO, URL_CONDICIONES
 * and PERIODICIDADES. fromJson fills three nullable locals as the matching keys arrive and skips
 * any other key. Only after endObject does it check that all three were found. Each periodicity
 * element is parsed by the PeriodicityDTO adapter that Moshi supplies. toJson writes the three
 * keys in that order.
 */
package com.braroto.sendmoney_transfer.data.remote.dto

import com.braroto.sendmoney_common.data.dto.PeriodicityDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TransferPeriodicityWrapperDTOJsonAdapter(moshi: Moshi) : JsonAdapter<TransferPeriodicityWrapperDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("RESULTADO", "URL_CONDICIONES",
      "PERIODICIDADES")

  /**
   * This one adapter serves both result and urlConditions.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "result")

  private val listOfPeriodicityDTOAdapter: JsonAdapter<List<PeriodicityDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PeriodicityDTO::class.java),
      emptySet(), "periodicities")

  override fun fromJson(reader: JsonReader): TransferPeriodicityWrapperDTO {
    reader.beginObject()
    var result_: String? = null
    var urlConditions_: String? = null
    var periodicities_: List<PeriodicityDTO>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> result_ = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("result", "RESULTADO", reader)
        1 -> urlConditions_ = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("urlConditions", "URL_CONDICIONES", reader)
        // An empty array is accepted and gives an empty list; only a JSON null is rejected here.
        2 -> periodicities_ = listOfPeriodicityDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("periodicities", "PERIODICIDADES", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader positioned at the next key for
          // hasNext and selectName.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so an object missing every key reports result first.
    return TransferPeriodicityWrapperDTO(
        result = result_ ?: throw Util.missingProperty("result", "RESULTADO", reader),
        urlConditions = urlConditions_ ?: throw Util.missingProperty("urlConditions",
            "URL_CONDICIONES", reader),
        periodicities = periodicities_ ?: throw Util.missingProperty("periodicities",
            "PERIODICIDADES", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TransferPeriodicityWrapperDTO?) {
    // A null DTO is refused rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("RESULTADO")
    stringAdapter.toJson(writer, value.result)
    writer.name("URL_CONDICIONES")
    stringAdapter.toJson(writer, value.urlConditions)
    writer.name("PERIODICIDADES")
    // The list is written as a JSON array, with each element handled by the PeriodicityDTO
    // adapter.
    listOfPeriodicityDTOAdapter.toJson(writer, value.periodicities)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("TransferPeriodicityWrapperDTO").append(')')
  }
}
