/*
 * Reads a JSON object key by key into locals and then builds ReceiptListResponseDTO through a
 * cached reflective constructor. That constructor also receives a bit mask of which of the four
 * optional keys were seen. Only RECIBOS is required, and its array is decoded through a List of
 * ReceiptDTO adapter obtained from Moshi. toJson writes all five keys in a fixed order.
 */
package com.quataro.data.remote.dto.directDebit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReceiptListResponseDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReceiptListResponseDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("HAY_MAS", "NUM_REMESA_ADEU",
      "NUM_ADEUDO_ADEU", "NUM_TABLE_ADEU", "RECIBOS")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "more")

  /**
   * Requested as a parameterized List type, so Moshi decodes the elements with its ReceiptDTO
   * adapter.
   */
  private val listOfReceiptDTOAdapter: JsonAdapter<List<ReceiptDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReceiptDTO::class.java), emptySet(), "receipts")

  @Volatile
  private var constructorRef: Constructor<ReceiptListResponseDTO>? = null

  /**
   * The capacity of 44 matches the result length: 21 prefix characters, 22 for the class name and
   * one parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ReceiptListResponseDTO").append(')') }

  override fun fromJson(reader: JsonReader): ReceiptListResponseDTO {
    var more: String? = null
    var numRemAdeu: String? = null
    var numAdeudoAdeu: String? = null
    var numTableAdeu: String? = null
    var receipts: List<ReceiptDTO>? = null
    // Bits 0 to 3 track the four optional keys, and any bit still set gives that field its default
    // of null. A body with only HAY_MAS and NUM_TABLE_ADEU ends with the mask at 0xFFFFFFF6.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          more = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          numRemAdeu = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          numAdeudoAdeu = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          numTableAdeu = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // A JSON null list fails here, while an absent RECIBOS fails only after endObject
          // through missingProperty.
          receipts = listOfReceiptDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receipts", "RECIBOS",
              reader)
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<ReceiptListResponseDTO> = this.constructorRef ?:
        ReceiptListResponseDTO::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        more,
        numRemAdeu,
        numAdeudoAdeu,
        numTableAdeu,
        receipts ?: throw Util.missingProperty("receipts", "RECIBOS", reader),
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ReceiptListResponseDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("HAY_MAS")
    nullableStringAdapter.toJson(writer, value.more)
    writer.name("NUM_REMESA_ADEU")
    nullableStringAdapter.toJson(writer, value.numRemAdeu)
    writer.name("NUM_ADEUDO_ADEU")
    nullableStringAdapter.toJson(writer, value.numAdeudoAdeu)
    writer.name("NUM_TABLE_ADEU")
    nullableStringAdapter.toJson(writer, value.numTableAdeu)
    writer.name("RECIBOS")
    // receipts is non-null, so RECIBOS is always written as an array, while the four string keys
    // may carry null.
    listOfReceiptDTOAdapter.toJson(writer, value.receipts)
    writer.endObject()
  }
}
