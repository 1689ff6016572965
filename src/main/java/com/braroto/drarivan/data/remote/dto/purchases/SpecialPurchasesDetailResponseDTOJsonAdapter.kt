/*
 * Reads and writes SpecialPurchasesDetailResponseDTO as a JSON object whose DETALLES array holds
 * the detail entries. The array is passed whole to a list adapter built by Moshi for
 * SpecialPurchaseDetailDTO, so the adapter for that element type decides how each entry is parsed
 * and written.
 */
package com.braroto.drarivan.data.remote.dto.purchases

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated JsonAdapter for SpecialPurchasesDetailResponseDTO.
 */
class SpecialPurchasesDetailResponseDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<SpecialPurchasesDetailResponseDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("DETALLES")

  /**
   * Resolved once per instance from the parameterized type List<SpecialPurchaseDetailDTO>; an
   * empty array yields an empty list, which is accepted.
   */
  private val listOfSpecialPurchaseDetailDTOAdapter: JsonAdapter<List<SpecialPurchaseDetailDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SpecialPurchaseDetailDTO::class.java),
      emptySet(), "details")

  override fun fromJson(reader: JsonReader): SpecialPurchasesDetailResponseDTO {
    var details: List<SpecialPurchaseDetailDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for DETALLES throws here, whereas a missing key throws only after endObject;
        // any other key is skipped.
        0 -> details = listOfSpecialPurchaseDetailDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("details", "DETALLES", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SpecialPurchasesDetailResponseDTO(
        details = details ?: throw Util.missingProperty("details", "DETALLES", reader)
    )
  }

  /**
   * Always writes the DETALLES key and delegates each element to the list adapter; a null value
   * throws unless the adapter is wrapped with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: SpecialPurchasesDetailResponseDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("DETALLES")
    listOfSpecialPurchaseDetailDTOAdapter.toJson(writer, value.details)
    writer.endObject()
  }

  /**
   * The capacity 55 is the exact result length: 21 prefix characters, 33 for the type name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("SpecialPurchasesDetailResponseDTO").append(')') }
}
