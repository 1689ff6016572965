/*
 * Converts between a special-purchase movement JSON object, keyed by the upper-case names in
 * options, and SpecialPurchaseMovementDTO. fromJson reads keys in any order into local variables
 * and rejects null or absent values for the four required string properties. It records in mask0
 * which optional properties appeared, then builds the object through a reflected constructor
 * cached in constructorRef. toJson writes all eleven keys back in a fixed order. The four per-type
 * adapters are looked up once from the Moshi instance and shared by every property of the same
 * type.
 */
package com.braroto.drarivan.data.remote.dto.purchases

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JsonAdapter for SpecialPurchaseMovementDTO.
 */
class SpecialPurchaseMovementDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<SpecialPurchaseMovementDTO>() {
  /**
   * selectName returns a key's position in this list, so the numbered when branches in fromJson
   * depend on this exact order, and adding or reordering a key means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("COLLECTION_KEY", "FECHA_FACTURA",
      "IMPORTE_FACTURA", "IMPORTE_FACTURA_CENTIMOS", "NOMBRE_COMERCIO", "NUMERO_CUENTA_TARJ",
      "NUM_EXTRACTO", "NUM_MOVIMIENTO", "PAN_TARJ", "POBLACION", "TIPO_FACTURA")

  /**
   * Shared by collectionKey, billDate, businessName and billType; although its declared type is
   * non-null, fromJson can still yield null for a JSON null, which the callers turn into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "collectionKey")

  /**
   * Shared by the four optional string properties billAmount, cardAccountNumber, cardNumber and
   * town.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "billAmount")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "billAmountCents")

  /**
   * Boxed Int adapter shared by statementNumber and feeCardNumber, so a JSON null maps to a Kotlin
   * null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "statementNumber")

  /**
   * Filled on the first fromJson call and reused afterwards; Volatile makes the write visible to
   * other threads, and threads racing on the first call each simply look the constructor up
   * themselves.
   */
  @Volatile
  private var constructorRef: Constructor<SpecialPurchaseMovementDTO>? = null

  override fun fromJson(reader: JsonReader): SpecialPurchaseMovementDTO {
    // All bits start set, so every optional property takes its default; bit n stands for
    // constructor parameter n. Example: a body holding only IMPORTE_FACTURA and POBLACION clears
    // bit 2 (0xfffffffb) and bit 9 (0xfffffdff), leaving 0xfffffdfb, and the other optional
    // properties keep their defaults.
    var mask0 = -1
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
    reader.beginObject()
    while (reader.hasNext()) {
      // Each property with a default value clears its bit in mask0 once it is read.
      when (reader.selectName(options)) {
        // Required keys throw at once on an explicit JSON null; a repeated key simply overwrites
        // the earlier value.
        0 -> collectionKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "collectionKey", "COLLECTION_KEY", reader)
        1 -> billDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billDate",
            "FECHA_FACTURA", reader)
        2 -> {
          // A present key clears its bit even when its value is JSON null, so an explicit null
          // reaches the constructor instead of the property's default.
          billAmount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          billAmountCents = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> businessName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "businessName", "NOMBRE_COMERCIO", reader)
        5 -> {
          cardAccountNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          statementNumber = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          feeCardNumber = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          cardNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          town = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> billType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType",
            "TIPO_FACTURA", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The synthetic defaults constructor fills in the properties whose bit is still set.
    val localConstructor: Constructor<SpecialPurchaseMovementDTO> = this.constructorRef
        ?: SpecialPurchaseMovementDTO::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Long::class.javaObjectType, String::class.java,
            String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Absent required keys are detected only here, after the whole object has been consumed; the
    // trailing null fills the marker parameter.
    return localConstructor.newInstance(
        collectionKey ?: throw Util.missingProperty("collectionKey", "COLLECTION_KEY", reader),
        billDate ?: throw Util.missingProperty("billDate", "FECHA_FACTURA", reader),
        billAmount,
        billAmountCents,
        businessName ?: throw Util.missingProperty("businessName", "NOMBRE_COMERCIO", reader),
        cardAccountNumber,
        statementNumber,
        feeCardNumber,
        cardNumber,
        town,
        billType ?: throw Util.missingProperty("billType", "TIPO_FACTURA", reader),
        mask0,
        null
    )
  }

  /**
   * Every key is written, including optional ones holding null; whether those nulls appear in the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: SpecialPurchaseMovementDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("COLLECTION_KEY")
    stringAdapter.toJson(writer, value.collectionKey)
    writer.name("FECHA_FACTURA")
    stringAdapter.toJson(writer, value.billDate)
    writer.name("IMPORTE_FACTURA")
    nullableStringAdapter.toJson(writer, value.billAmount)
    writer.name("IMPORTE_FACTURA_CENTIMOS")
    nullableLongAdapter.toJson(writer, value.billAmountCents)
    writer.name("NOMBRE_COMERCIO")
    stringAdapter.toJson(writer, value.businessName)
    writer.name("NUMERO_CUENTA_TARJ")
    nullableStringAdapter.toJson(writer, value.cardAccountNumber)
    writer.name("NUM_EXTRACTO")
    nullableIntAdapter.toJson(writer, value.statementNumber)
    writer.name("NUM_MOVIMIENTO")
    nullableIntAdapter.toJson(writer, value.feeCardNumber)
    writer.name("PAN_TARJ")
    nullableStringAdapter.toJson(writer, value.cardNumber)
    writer.name("POBLACION")
    nullableStringAdapter.toJson(writer, value.town)
    writer.name("TIPO_FACTURA")
    stringAdapter.toJson(writer, value.billType)
    writer.endObject()
  }

  /**
   * The capacity 48 is the exact result length: 21 prefix characters, 26 for the type name and one
   * closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SpecialPurchaseMovementDTO").append(')') }
}
