/*
 * Converts MovementPlanDTO to and from a JSON object keyed FECHA_OPERACION, CONCEPTO and
 * IMPORTE_V2. fromJson walks the object once, matching each key against options and handing each
 * value to the String or BalanceDTO adapter obtained from the Moshi instance. toJson writes the
 * three keys in a fixed order. Every field is required and non-null, so reading fails on an
 * explicit null or a missing key.
 */
package com.braroto.android_inversiones.data.dto

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MovementPlanDTOJsonAdapter(moshi: Moshi) : JsonAdapter<MovementPlanDTO>() {
  /**
   * Each position in this list is the index selectName returns, so the order must match the when
   * branches 0, 1 and 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("FECHA_OPERACION",
      "CONCEPTO", "IMPORTE_V2")

  /**
   * One String adapter serves both dateOperation and concept.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dateOperation")

  private val balanceDTOAdapter: JsonAdapter<BalanceDTO> = moshi.adapter(BalanceDTO::class.java,
      emptySet(), "amount")

  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("MovementPlanDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): MovementPlanDTO {
    var dateOperation: String? = null
    var concept: String? = null
    var amount: BalanceDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected at once with unexpectedNull, naming both the property
        // and the JSON key.
        0 -> dateOperation = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("dateOperation", "FECHA_OPERACION", reader)
        1 -> concept = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("concept", "CONCEPTO", reader)
        2 -> amount = balanceDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("amount", "IMPORTE_V2", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values are consumed and dropped, so extra keys do not stop
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and throws missingProperty. A repeated key
    // keeps its last value.
    return MovementPlanDTO(
        dateOperation = dateOperation ?: throw Util.missingProperty("dateOperation",
            "FECHA_OPERACION", reader),
        concept = concept ?: throw Util.missingProperty("concept", "CONCEPTO", reader),
        amount = amount ?: throw Util.missingProperty("amount", "IMPORTE_V2", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MovementPlanDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("FECHA_OPERACION")
    stringAdapter.toJson(writer, value.dateOperation)
    writer.name("CONCEPTO")
    stringAdapter.toJson(writer, value.concept)
    writer.name("IMPORTE_V2")
    balanceDTOAdapter.toJson(writer, value.amount)
    writer.endObject()
  }
}
