/*
 * Reads and writes SpecialPurchasesDetailRequestDTO as a JSON object with the single key
 * COMPRA_ESPECIAL_ID mapped to specialPurchaseId. Both directions go through one String adapter
 * obtained from Moshi.
 */
package com.braroto.drarivan.data.remote.dto.purchases

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JsonAdapter for SpecialPurchasesDetailRequestDTO.
 */
class SpecialPurchasesDetailRequestDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<SpecialPurchasesDetailRequestDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("COMPRA_ESPECIAL_ID")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "specialPurchaseId")

  override fun fromJson(reader: JsonReader): SpecialPurchasesDetailRequestDTO {
    var specialPurchaseId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here at once; an absent key fails only at construction below, and
        // unknown keys are skipped together with their values.
        0 -> specialPurchaseId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "specialPurchaseId", "COMPRA_ESPECIAL_ID", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The plain primary constructor is enough because the only property has no default, so no mask
    // is tracked.
    return SpecialPurchasesDetailRequestDTO(
        specialPurchaseId = specialPurchaseId ?:
            throw Util.missingProperty("specialPurchaseId", "COMPRA_ESPECIAL_ID", reader)
    )
  }

  /**
   * A null value throws instead of writing JSON null; wrapping this adapter with nullSafe deals
   * with null before it gets here.
   */
  override fun toJson(writer: JsonWriter, value: SpecialPurchasesDetailRequestDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("COMPRA_ESPECIAL_ID")
    stringAdapter.toJson(writer, value.specialPurchaseId)
    writer.endObject()
  }

  /**
   * The capacity 54 is the exact result length: 21 prefix characters, 32 for the type name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("SpecialPurchasesDetailRequestDTO").append(')') }
}
