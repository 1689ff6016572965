/*
 * Converts a JSON object to and from a request value with seven required String properties, each
 * stored under an uppercase JSON key. fromJson accepts the keys in any order: it matches each name
 * against options, and the position of a name in options selects the branch that fills the
 * matching local. Keys it does not know are skipped. A JSON null throws at once, and a key that
 * never appears throws once the object closes. toJson writes all seven keys in one fixed order,
 * and one String adapter obtained from the Moshi instance serves every field.
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class QuaviRaAmortizeRequestDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuaviRaAmortizeRequestDTO>() {
  /**
   * The position of each name here is the index selectName returns, so it must line up with
   * branches 0 to 6 below; reordering one without the other would put values into the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("TARJETA", "CODIGO_ENTIDAD",
      "NUMERO_CUENTA_TARJ", "NUM_REF_EXT", "NUM_EXTRACTO", "NUM_MOVIMIENTO", "IMPORTE_CENTIMOS")

  /**
   * Looked up once with no qualifier annotations and reused for all seven properties; the trailing
   * name is only the property it was requested for.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardNumber")

  override fun fromJson(reader: JsonReader): QuaviRaAmortizeRequestDTO {
    reader.beginObject()
    // Each local starts as null so that, after the loop, null means the key never appeared; a
    // repeated key just overwrites the earlier value, so the last one wins.
    var cardNumber: String? = null
    var entityCode: String? = null
    var accountNumberTarj: String? = null
    var refExtNumber: String? = null
    var abstractNumber: String? = null
    var movementNumber: String? = null
    var amount: String? = null
    while (reader.hasNext()) {
      // For example, the key NUM_EXTRACTO is at position 4 in options, so its value goes to
      // abstractNumber; any name not in options yields -1.
      when (reader.selectName(options)) {
        // Unknown name: skip it together with its value
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A required key whose value is JSON null fails here, naming both the property and the
        // JSON key, instead of storing null.
        0 -> cardNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardNumber",
            "TARJETA", reader)
        1 -> entityCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityCode",
            "CODIGO_ENTIDAD", reader)
        2 -> accountNumberTarj = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "accountNumberTarj", "NUMERO_CUENTA_TARJ", reader)
        3 -> refExtNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "refExtNumber", "NUM_REF_EXT", reader)
        4 -> abstractNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "abstractNumber", "NUM_EXTRACTO", reader)
        5 -> movementNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "movementNumber", "NUM_MOVIMIENTO", reader)
        6 -> amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "IMPORTE_CENTIMOS", reader)
      }
    }
    // The object must be closed before the check below, so a reader left mid-object is never
    // handed back.
    reader.endObject()
    // Any local still null marks a key that was absent; the first such one in argument order is
    // the one reported.
    return QuaviRaAmortizeRequestDTO(
        cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "TARJETA", reader),
        entityCode = entityCode ?: throw Util.missingProperty("entityCode", "CODIGO_ENTIDAD", reader),
        accountNumberTarj = accountNumberTarj ?: throw Util.missingProperty("accountNumberTarj",
            "NUMERO_CUENTA_TARJ", reader),
        refExtNumber = refExtNumber ?: throw Util.missingProperty("refExtNumber", "NUM_REF_EXT",
            reader),
        abstractNumber = abstractNumber ?: throw Util.missingProperty("abstractNumber",
            "NUM_EXTRACTO", reader),
        movementNumber = movementNumber ?: throw Util.missingProperty("movementNumber",
            "NUM_MOVIMIENTO", reader),
        amount = amount ?: throw Util.missingProperty("amount", "IMPORTE_CENTIMOS", reader)
    )
  }

  /**
   * A null value is rejected rather than written as JSON null; a caller that needs nulls wraps
   * this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: QuaviRaAmortizeRequestDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in the same order as in options, and every field is always written because
    // none is nullable.
    writer.name("TARJETA")
    stringAdapter.toJson(writer, value.cardNumber)
    writer.name("CODIGO_ENTIDAD")
    stringAdapter.toJson(writer, value.entityCode)
    writer.name("NUMERO_CUENTA_TARJ")
    stringAdapter.toJson(writer, value.accountNumberTarj)
    writer.name("NUM_REF_EXT")
    stringAdapter.toJson(writer, value.refExtNumber)
    writer.name("NUM_EXTRACTO")
    stringAdapter.toJson(writer, value.abstractNumber)
    writer.name("NUM_MOVIMIENTO")
    stringAdapter.toJson(writer, value.movementNumber)
    writer.name("IMPORTE_CENTIMOS")
    stringAdapter.toJson(writer, value.amount)
    writer.endObject()
  }

  /**
   * Names the adapter after the type it handles, for use in logs and error messages.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("QuaviRaAmortizeRequestDTO").append(')') }
}
