/*
 * Maps TransferPeriodicityRequestDTO to and from a JSON object with five uppercase keys. fromJson
 * accepts the keys in any order, holding each value in a nullable local, and builds the DTO only
 * once the object is closed. toJson writes the keys in a fixed order. Four keys must be present
 * and non-null; BIC_SWIFT_DESTINO may be absent or null.
 */
package com.braroto.sendmoney_transfer.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransferPeriodicityRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<TransferPeriodicityRequestDTO>() {
  /**
   * The position of each name sets the index (0 to 4) that fromJson's when branches test, so
   * changing this order changes which field each key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ID_CLIENTE_CONTRATO",
      "ID_PRODUCTO_ORIGEN", "IBAN_DESTINO", "BIC_SWIFT_DESTINO", "CODIGO_MONEDA")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "contractId")

  /**
   * Looks up the same String adapter as stringAdapter, but its nullable type lets the BIC field
   * take and write null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "destinationBicSwift")

  override fun fromJson(reader: JsonReader): TransferPeriodicityRequestDTO {
    reader.beginObject()
    var contractId_: String? = null
    var sourceProductId_: String? = null
    var destinationIban_: String? = null
    var destinationBicSwift_: String? = null
    var currencyCode_: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required key throws here and names both the property and the key; for
        // example, {"ID_CLIENTE_CONTRATO":null} fails before any later key is read.
        0 -> contractId_ = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("contractId", "ID_CLIENTE_CONTRATO", reader)
        1 -> sourceProductId_ = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("sourceProductId", "ID_PRODUCTO_ORIGEN", reader)
        2 -> destinationIban_ = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("destinationIban", "IBAN_DESTINO", reader)
        // There is no null check, so a JSON null and an absent key both leave destinationBicSwift
        // null.
        3 -> destinationBicSwift_ = nullableStringAdapter.fromJson(reader)
        4 -> currencyCode_ = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("currencyCode", "CODIGO_MONEDA", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed to move past the whole name/value pair before the next
          // selectName call.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared throws missingProperty. Arguments are checked in order,
    // so an object holding only IBAN_DESTINO fails on contractId first.
    return TransferPeriodicityRequestDTO(
        contractId = contractId_ ?: throw Util.missingProperty("contractId", "ID_CLIENTE_CONTRATO",
            reader),
        sourceProductId = sourceProductId_ ?: throw
            Util.missingProperty("sourceProductId", "ID_PRODUCTO_ORIGEN", reader),
        destinationIban = destinationIban_ ?: throw
            Util.missingProperty("destinationIban", "IBAN_DESTINO", reader),
        destinationBicSwift = destinationBicSwift_,
        currencyCode = currencyCode_ ?: throw Util.missingProperty("currencyCode", "CODIGO_MONEDA",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TransferPeriodicityRequestDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ID_CLIENTE_CONTRATO")
    stringAdapter.toJson(writer, value.contractId)
    writer.name("ID_PRODUCTO_ORIGEN")
    stringAdapter.toJson(writer, value.sourceProductId)
    writer.name("IBAN_DESTINO")
    stringAdapter.toJson(writer, value.destinationIban)
    writer.name("BIC_SWIFT_DESTINO")
    // For a null BIC, the adapter writes a JSON null; whether the key is kept then depends on the
    // writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.destinationBicSwift)
    writer.name("CODIGO_MONEDA")
    stringAdapter.toJson(writer, value.currencyCode)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("TransferPeriodicityRequestDTO").append(')')
  }
}
