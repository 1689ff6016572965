/*
 * Converts JSON objects with eleven uppercase keys to and from SpecialPurchaseDetailDTO using
 * Moshi's streaming reader and writer. fromJson matches each key to an index in options, reads its
 * value with one of three shared adapters into a nullable local, and builds the DTO only after the
 * object closes. Every key is required and non-null: an explicit JSON null fails as soon as it is
 * read, and an absent key fails after the object ends. Unknown keys are skipped. toJson writes all
 * eleven keys in one fixed order.
 */
package com.braroto.drarivan.data.remote.dto.purchases

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpecialPurchaseDetailDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SpecialPurchaseDetailDTO>() {
  /**
   * The position of each key here must match the branch numbers in fromJson; for example
   * "NUM_EXTRACTO" is index 6 and fills statementNumber, so reordering these strings without the
   * branches would put values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("COLLECTION_KEY",
      "FECHA_FACTURA", "IMPORTE_FACTURA", "IMPORTE_FACTURA_CENTIMOS", "NOMBRE_COMERCIO",
      "NUMERO_CUENTA_TARJ", "NUM_EXTRACTO", "NUM_MOVIMIENTO", "PAN_TARJ", "POBLACION",
      "TIPO_FACTURA")

  /**
   * One string adapter is shared by all eight String properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "collectionKey")

  /**
   * Used only for billAmountCents; the primitive type makes it read a plain JSON number.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "billAmountCents")

  /**
   * Shared by the two Int properties, statementNumber and feeCardNumber.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "statementNumber")

  override fun fromJson(reader: JsonReader): SpecialPurchaseDetailDTO {
    reader.beginObject()
    // A null local means the key has not been seen yet; if a key appears twice, the later value
    // overwrites the earlier one.
    var collectionKey: String? = null
    var billDate: String? = null
    var billAmount: String? = null
    var billAmountCents: Long? = null
    var businessName: String? = null
    var cardAccountNumber: String? = null
    var statementNumber: Int? = null
    var feeCardNumber: Int? = null
    var cardNumber: String? = null
    var town: String? = null
    var billType: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a key throws right away, with an error naming both the Kotlin property
        // and the JSON key.
        0 -> collectionKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("collectionKey",
            "COLLECTION_KEY", reader)
        1 -> billDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billDate",
            "FECHA_FACTURA", reader)
        2 -> billAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billAmount",
            "IMPORTE_FACTURA", reader)
        3 -> billAmountCents = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billAmountCents",
            "IMPORTE_FACTURA_CENTIMOS", reader)
        4 -> businessName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("businessName",
            "NOMBRE_COMERCIO", reader)
        5 -> cardAccountNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardAccountNumber",
            "NUMERO_CUENTA_TARJ", reader)
        6 -> statementNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statementNumber",
            "NUM_EXTRACTO", reader)
        7 -> feeCardNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feeCardNumber",
            "NUM_MOVIMIENTO", reader)
        8 -> cardNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardNumber",
            "PAN_TARJ", reader)
        9 -> town = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("town", "POBLACION",
            reader)
        10 -> billType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType",
            "TIPO_FACTURA", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume a name it fails to match, so both the name and its value
          // must be skipped to reach the next key.
          reader.skipValue()
        }
      }
    }
    // The object must be closed before the required checks so the reader stays consistent if one
    // throws.
    reader.endObject()
    // Any local still null here means its key never appeared, which throws missingProperty instead
    // of building a partial DTO.
    return SpecialPurchaseDetailDTO(
        collectionKey = collectionKey ?: throw Util.missingProperty("collectionKey",
            "COLLECTION_KEY", reader),
        billDate = billDate ?: throw Util.missingProperty("billDate", "FECHA_FACTURA", reader),
        billAmount = billAmount ?: throw Util.missingProperty("billAmount", "IMPORTE_FACTURA",
            reader),
        billAmountCents = billAmountCents ?: throw Util.missingProperty("billAmountCents",
            "IMPORTE_FACTURA_CENTIMOS", reader),
        businessName = businessName ?: throw Util.missingProperty("businessName",
            "NOMBRE_COMERCIO", reader),
        cardAccountNumber = cardAccountNumber ?: throw Util.missingProperty("cardAccountNumber",
            "NUMERO_CUENTA_TARJ", reader),
        statementNumber = statementNumber ?: throw Util.missingProperty("statementNumber",
            "NUM_EXTRACTO", reader),
        feeCardNumber = feeCardNumber ?: throw Util.missingProperty("feeCardNumber",
            "NUM_MOVIMIENTO", reader),
        cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "PAN_TARJ", reader),
        town = town ?: throw Util.missingProperty("town", "POBLACION", reader),
        billType = billType ?: throw Util.missingProperty("billType", "TIPO_FACTURA", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SpecialPurchaseDetailDTO?) {
    // Null values are rejected; callers must wrap this adapter with nullSafe() to accept or write
    // a JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as in options, and every value is written, because all
    // properties are required on read.
    writer.beginObject()
    writer.name("COLLECTION_KEY")
    stringAdapter.toJson(writer, value.collectionKey)
    writer.name("FECHA_FACTURA")
    stringAdapter.toJson(writer, value.billDate)
    writer.name("IMPORTE_FACTURA")
    stringAdapter.toJson(writer, value.billAmount)
    writer.name("IMPORTE_FACTURA_CENTIMOS")
    longAdapter.toJson(writer, value.billAmountCents)
    writer.name("NOMBRE_COMERCIO")
    stringAdapter.toJson(writer, value.businessName)
    writer.name("NUMERO_CUENTA_TARJ")
    stringAdapter.toJson(writer, value.cardAccountNumber)
    writer.name("NUM_EXTRACTO")
    intAdapter.toJson(writer, value.statementNumber)
    writer.name("NUM_MOVIMIENTO")
    intAdapter.toJson(writer, value.feeCardNumber)
    writer.name("PAN_TARJ")
    stringAdapter.toJson(writer, value.cardNumber)
    writer.name("POBLACION")
    stringAdapter.toJson(writer, value.town)
    writer.name("TIPO_FACTURA")
    stringAdapter.toJson(writer, value.billType)
    writer.endObject()
  }

  /**
   * The capacity of 46 is the exact length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 24 for the class name, and 1 for ')'.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("SpecialPurchaseDetailDTO").append(')')
    }
}
