/*
 * Converts BalanceDTO to and from a JSON object of four nullable strings. fromJson matches keys
 * against a fixed options table, notes which keys appeared in a bit mask, then passes the values
 * and the mask to the class's synthetic defaults constructor, which is looked up once by
 * reflection and cached. toJson writes all four keys in a fixed order.
 */
package com.braroto.android_gp_manager.data.model.bankobjects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BalanceDTOJsonAdapter(moshi: Moshi) : JsonAdapter<BalanceDTO>() {
  /**
   * selectName returns each name's index in this order, and the when branches in fromJson switch
   * on those indices, so reordering names means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("IMPORTE", "IMPORTE_CENTIMOS",
      "MONEDA", "CODIGO_MONEDA")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "amount")

  @Volatile
  private var constructorRef: Constructor<BalanceDTO>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("BalanceDTO").append(')') }

  override fun fromJson(reader: JsonReader): BalanceDTO {
    var result0: String? = null
    var result1: String? = null
    var result2: String? = null
    var result3: String? = null
    // Every bit starts set, meaning use the default, and each key read clears its own bit.
    // Example: with only IMPORTE and MONEDA present, bits 0 and 2 clear, giving 0xfffffffa, so
    // centsAmount and currencyCode take their null default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // IMPORTE
          result0 = nullableStringAdapter.fromJson(reader)
          // A JSON null still clears the bit and passes null, which gives the same result as the
          // default here.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // IMPORTE_CENTIMOS
          result1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // MONEDA
          result2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // CODIGO_MONEDA
          result3 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        BalanceDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the declaration order, then the mask, then a null marker, matching the
    // parameter types looked up above.
    return localConstructor.newInstance(
        /* amount = */ result0,
        /* centsAmount = */ result1,
        /* currency = */ result2,
        /* currencyCode = */ result3,
        mask0,
        /* DefaultConstructorMarker = */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: BalanceDTO?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("IMPORTE")
    nullableStringAdapter.toJson(writer, value_.amount)
    writer.name("IMPORTE_CENTIMOS")
    nullableStringAdapter.toJson(writer, value_.centsAmount)
    writer.name("MONEDA")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("CODIGO_MONEDA")
    nullableStringAdapter.toJson(writer, value_.currencyCode)
    writer.endObject()
  }
}
