/*
 * Reads and writes ChangeBeneficiariesInsuranceOnOffResponseDTO as a JSON object with one key.
 * fromJson keeps only TEXTO_COMPARTIR and skips every other key, so extra fields in the response
 * are tolerated. toJson writes only that key.
 */
package com.braroto.android_new_seguros.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JsonAdapter for [ChangeBeneficiariesInsuranceOnOffResponseDTO].
 */
class ChangeBeneficiariesInsuranceOnOffResponseDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChangeBeneficiariesInsuranceOnOffResponseDTO>() {
  /**
   * There is only one name, so selectName can only return 0 or -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("TEXTO_COMPARTIR")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "shareText")

  override fun fromJson(reader: JsonReader): ChangeBeneficiariesInsuranceOnOffResponseDTO {
    var shareText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // JSON null here throws unexpectedNull at once, while a missing key throws missingProperty
        // after the object closes. If the key appears twice, its last value is kept.
        0 -> shareText = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("shareText", "TEXTO_COMPARTIR", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChangeBeneficiariesInsuranceOnOffResponseDTO(
        shareText = shareText ?: throw Util.missingProperty("shareText", "TEXTO_COMPARTIR", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ChangeBeneficiariesInsuranceOnOffResponseDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("TEXTO_COMPARTIR")
    stringAdapter.toJson(writer, value.shareText)
    writer.endObject()
  }

  /**
   * 66 is 21 characters for GeneratedJsonAdapter( plus 44 for the class name plus 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("ChangeBeneficiariesInsuranceOnOffResponseDTO").append(
      ')') }
}
