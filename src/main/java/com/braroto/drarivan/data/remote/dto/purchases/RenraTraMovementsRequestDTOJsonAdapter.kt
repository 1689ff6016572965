/*
 * Converts between RenraTraMovementsRequestDTO and a JSON object with the keys TARJETA and
 * TIPO_EXTRACTO, using one Moshi String adapter for both fields. Reading matches each key by its
 * index in the options, skips unknown keys, and throws if either value is null or absent. Writing
 * emits both keys in a fixed order.
 */
package com.braroto.drarivan.data.remote.dto.purchases

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RenraTraMovementsRequestDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RenraTraMovementsRequestDTO>() {
  /**
   * The order here sets the indices that selectName returns: 0 for TARJETA and 1 for
   * TIPO_EXTRACTO.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("TARJETA", "TIPO_EXTRACTO")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardNumber")

  public override fun fromJson(reader: JsonReader): RenraTraMovementsRequestDTO {
    // Null means the key has not been seen yet; if a key appears twice, the later value wins.
    var cardNumber: String? = null
    var cardStatementType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cardNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardNumber",
            "TARJETA", reader)

        1 -> cardStatementType = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("cardStatementType", "TIPO_EXTRACTO", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are only checked after endObject, so the whole object is consumed before a
    // missing-property error is thrown.
    return RenraTraMovementsRequestDTO(
        cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "TARJETA", reader),
        cardStatementType = cardStatementType ?:
            throw Util.missingProperty("cardStatementType", "TIPO_EXTRACTO", reader)
    )
  }

  /**
   * A null value throws here, so nullable values must go through the nullSafe wrapper.
   */
  public override fun toJson(writer: JsonWriter, value_: RenraTraMovementsRequestDTO?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("TARJETA")
    stringAdapter.toJson(writer, value_.cardNumber)
    writer.name("TIPO_EXTRACTO")
    stringAdapter.toJson(writer, value_.cardStatementType)
    writer.endObject()
  }

  /**
   * 55 is only the builder's starting capacity.
   */
  public override fun toString(): String = buildString(55) {
    append("GeneratedJsonAdapter(").append("RenraTraMovementsRequestDTO").append(')') }
}
