/*
 * Converts between TransferPayerResponseDTO and a JSON object whose only recognised key is
 * "ORDENANTES". Each element of that key's array is read or written by the PayerDTO list adapter
 * obtained from the supplied Moshi. Reading scans the object once and skips any other key; writing
 * emits only that key.
 */
package com.braroto.sendmoney_transfer.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TransferPayerResponseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<TransferPayerResponseDTO>() {
  /**
   * selectName matches "ORDENANTES" to index 0 and returns -1 for any other key, which the when in
   * fromJson relies on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ORDENANTES")

  private val listOfPayerDTOAdapter: JsonAdapter<List<PayerDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PayerDTO::class.java), emptySet(),
      "payerList")

  override fun fromJson(reader: JsonReader): TransferPayerResponseDTO {
    reader.beginObject()
    var payerList_: List<PayerDTO>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here at once, while an absent key fails only after endObject; if the
        // key repeats, the last list wins.
        0 -> payerList_ = listOfPayerDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payerList", "ORDENANTES", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TransferPayerResponseDTO(
        payerList = payerList_ ?: throw Util.missingProperty("payerList", "ORDENANTES", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TransferPayerResponseDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ORDENANTES")
    listOfPayerDTOAdapter.toJson(writer, value.payerList)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("TransferPayerResponseDTO").append(')')
  }
}
