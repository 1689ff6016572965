/*
 * Converts IxviRexRequestDTO to and from JSON with Moshi. fromJson walks the object once, matches
 * each key against the options table by index and keeps values in local nullable variables, then
 * builds the DTO, throwing if a required key was absent. toJson writes the eight keys in a fixed
 * order. Both directions share the two String adapters created once in the constructor.
 */
package com.braroto.sendmoney_ixvirex.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class IxviRexRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<IxviRexRequestDTO>() {
  /**
   * Index order here must match the when branches in fromJson, from 0 for CUENTAORIGEN to 7 for
   * CONCEPTO; reordering one without the other assigns values to the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("CUENTAORIGEN", "CONFIRMAR",
      "TLFDESTINO", "TLFCONFIRMACION", "PINHALCASH", "IMPORTE", "FECHACADUCIDAD", "CONCEPTO")

  /**
   * Used for the six non-null properties; a JSON null read through it comes back as null, which
   * fromJson turns into an unexpectedNull error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accountSource")

  /**
   * Same String lookup but typed nullable, so confirm and phoneConfirmation accept JSON null
   * without error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "confirm")

  override fun fromJson(reader: JsonReader): IxviRexRequestDTO {
    // Locals start null so that after the loop a still-null required value means its key never
    // appeared.
    var accountSource: String? = null
    var confirm: String? = null
    var phoneDestination: String? = null
    var phoneConfirmation: String? = null
    var pinIxviRex: String? = null
    var amount: String? = null
    var expiryDate: String? = null
    var concept: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options. A key repeated in the input is read
      // again and the later value wins.
      when (reader.selectName(options)) {
        0 -> accountSource = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountSource",
            "CUENTAORIGEN", reader)
        1 -> confirm = nullableStringAdapter.fromJson(reader)
        2 -> phoneDestination = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneDestination",
            "TLFDESTINO", reader)
        3 -> phoneConfirmation = nullableStringAdapter.fromJson(reader)
        4 -> pinIxviRex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pinIxviRex",
            "PINHALCASH", reader)
        5 -> amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "IMPORTE", reader)
        6 -> expiryDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiryDate",
            "FECHACADUCIDAD", reader)
        7 -> concept = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("concept",
            "CONCEPTO", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required values still null raise missingProperty, naming both the Kotlin property and the
    // JSON key; an absent CONFIRMAR or TLFCONFIRMACION simply yields null.
    return IxviRexRequestDTO(
        accountSource = accountSource ?: throw Util.missingProperty("accountSource", "CUENTAORIGEN",
            reader),
        confirm = confirm,
        phoneDestination = phoneDestination ?: throw Util.missingProperty("phoneDestination",
            "TLFDESTINO", reader),
        phoneConfirmation = phoneConfirmation,
        pinIxviRex = pinIxviRex ?: throw Util.missingProperty("pinIxviRex", "PINHALCASH", reader),
        amount = amount ?: throw Util.missingProperty("amount", "IMPORTE", reader),
        expiryDate = expiryDate ?: throw Util.missingProperty("expiryDate", "FECHACADUCIDAD",
            reader),
        concept = concept ?: throw Util.missingProperty("concept", "CONCEPTO", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: IxviRexRequestDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table; whether the two optional keys
    // appear when their value is null depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("CUENTAORIGEN")
    stringAdapter.toJson(writer, value.accountSource)
    writer.name("CONFIRMAR")
    nullableStringAdapter.toJson(writer, value.confirm)
    writer.name("TLFDESTINO")
    stringAdapter.toJson(writer, value.phoneDestination)
    writer.name("TLFCONFIRMACION")
    nullableStringAdapter.toJson(writer, value.phoneConfirmation)
    writer.name("PINHALCASH")
    stringAdapter.toJson(writer, value.pinIxviRex)
    writer.name("IMPORTE")
    stringAdapter.toJson(writer, value.amount)
    writer.name("FECHACADUCIDAD")
    stringAdapter.toJson(writer, value.expiryDate)
    writer.name("CONCEPTO")
    stringAdapter.toJson(writer, value.concept)
    writer.endObject()
  }

  /**
   * Capacity 39 is the exact length of the built text.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("IxviRexRequestDTO").append(')')
    }
}
