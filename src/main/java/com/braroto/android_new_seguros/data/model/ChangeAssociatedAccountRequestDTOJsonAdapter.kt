/*
 * Reads and writes ChangeAssociatedAccountRequestDTO as a JSON object with API_ID and
 * IBAN_CUENTA_ASOCIADA. Both properties share one String adapter because both are non-null
 * strings. fromJson fails with unexpectedNull when either key holds JSON null, and with
 * missingProperty when either key never appears. toJson always writes both keys, in that order.
 */
package com.braroto.android_new_seguros.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JsonAdapter for [ChangeAssociatedAccountRequestDTO].
 */
class ChangeAssociatedAccountRequestDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChangeAssociatedAccountRequestDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("API_ID",
      "IBAN_CUENTA_ASOCIADA")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "apiID")

  override fun fromJson(reader: JsonReader): ChangeAssociatedAccountRequestDTO {
    var apiID: String? = null
    var ibanAssociatedAccount: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is API_ID and index 1 is IBAN_CUENTA_ASOCIADA, following options. If a key appears
      // twice, its last value is kept.
      when (reader.selectName(options)) {
        0 -> apiID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiID", "API_ID",
            reader)
        1 -> ibanAssociatedAccount = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("ibanAssociatedAccount", "IBAN_CUENTA_ASOCIADA", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys can only be detected here, after the loop, because a key counts as present only
    // once its local variable is no longer null.
    return ChangeAssociatedAccountRequestDTO(
        apiID = apiID ?: throw Util.missingProperty("apiID", "API_ID", reader),
        ibanAssociatedAccount = ibanAssociatedAccount ?:
            throw Util.missingProperty("ibanAssociatedAccount", "IBAN_CUENTA_ASOCIADA", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ChangeAssociatedAccountRequestDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("API_ID")
    stringAdapter.toJson(writer, value.apiID)
    writer.name("IBAN_CUENTA_ASOCIADA")
    stringAdapter.toJson(writer, value.ibanAssociatedAccount)
    writer.endObject()
  }

  /**
   * 55 is 21 characters of GeneratedJsonAdapter( plus 33 of the class name plus 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("ChangeAssociatedAccountRequestDTO").append(')') }
}
