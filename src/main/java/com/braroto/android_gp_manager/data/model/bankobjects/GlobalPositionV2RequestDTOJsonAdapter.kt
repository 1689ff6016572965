/*
 * Converts GlobalPositionV2RequestDTO to and from JSON. On reading, fromJson matches each key
 * against a fixed name table and stores the value in a local variable. It clears one bit of an int
 * mask for every key it reads. It then calls the data class's synthetic defaults constructor,
 * which fills in the declared default for every parameter whose bit is still set. On writing,
 * toJson emits all ten keys in a fixed order. The reflective constructor lookup is cached in a
 * volatile field shared across calls.
 */
package com.braroto.android_gp_manager.data.model.bankobjects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GlobalPositionV2RequestDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GlobalPositionV2RequestDTO>() {
  /**
   * selectName returns the position of a key in this list, so the order here must match the
   * numbered branches in fromJson and the constructor parameter order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "VERSION_POSICION_GLOBAL",
      "CONSULTA_CUENTAS",
      "CONSULTA_TARJETAS",
      "CONSULTA_PRESTAMOS",
      "CONSULTA_FONDOS",
      "CONSULTA_VALORES",
      "CONSULTA_PLANES",
      "CONSULTA_SEGUROS",
      "CONSULTA_FAVORITOS",
      "CONSULTA_PREAUTORIZADOS"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "versionGlobalPosition")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
      "accounts")

  /**
   * Holds the defaults constructor after the first lookup, so later reads skip reflection; if two
   * threads race on the first read, each looks it up and either result is stored.
   */
  @Volatile
  private var constructorRef: Constructor<GlobalPositionV2RequestDTO>? = null

  /**
   * The capacity 48 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 26 for
   * the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("GlobalPositionV2RequestDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): GlobalPositionV2RequestDTO {
    var versionGlobalPosition: String? = null
    var accounts: String? = null
    var cards: String? = null
    var loans: String? = null
    var funds: String? = null
    var stocks: String? = null
    var plans: String? = null
    var insurances: String? = null
    var favorites: String? = null
    var preauthorize: String? = null
    // Starts with every bit set, meaning every parameter uses its default; bit i is cleared when
    // the key for parameter i is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          versionGlobalPosition = stringAdapter.fromJson(reader)
          if (versionGlobalPosition == null) {
            throw Util.unexpectedNull("versionGlobalPosition", "VERSION_POSICION_GLOBAL", reader)
          }
          // For example, a body with only CONSULTA_CUENTAS and CONSULTA_TARJETAS leaves mask0 as
          // -1 and not 2 and not 4, which is 0xfffffff9. Bit 0 stays set, so the version becomes
          // "2". An explicit JSON null here throws rather than falling back to the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit JSON null is kept as null and still clears the bit; a repeated key
          // overwrites the earlier value.
          accounts = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          cards = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          loans = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          funds = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          stocks = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          plans = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          insurances = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          favorites = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          preauthorize = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("RedundantExplicitType")
    val localConstructorRef:Constructor<GlobalPositionV2RequestDTO> = this.constructorRef ?:
        GlobalPositionV2RequestDTO::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also {
      this.constructorRef = it
    }
    // A missing version is passed as null, but its mask bit is still set, so the constructor
    // replaces it with "2". The trailing null fills the marker parameter that the synthetic
    // constructor requires.
    return localConstructorRef.newInstance(versionGlobalPosition, accounts, cards, loans, funds,
        stocks, plans, insurances, favorites, preauthorize, mask0, /* DefaultConstructorMarker */
        null)
  }

  /**
   * Writes every key, including null ones; whether null entries appear in the output depends on
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: GlobalPositionV2RequestDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("VERSION_POSICION_GLOBAL")
    stringAdapter.toJson(writer, value.versionGlobalPosition)
    writer.name("CONSULTA_CUENTAS")
    nullableStringAdapter.toJson(writer, value.accounts)
    writer.name("CONSULTA_TARJETAS")
    nullableStringAdapter.toJson(writer, value.cards)
    writer.name("CONSULTA_PRESTAMOS")
    nullableStringAdapter.toJson(writer, value.loans)
    writer.name("CONSULTA_FONDOS")
    nullableStringAdapter.toJson(writer, value.funds)
    writer.name("CONSULTA_VALORES")
    nullableStringAdapter.toJson(writer, value.stocks)
    writer.name("CONSULTA_PLANES")
    nullableStringAdapter.toJson(writer, value.plans)
    writer.name("CONSULTA_SEGUROS")
    nullableStringAdapter.toJson(writer, value.insurances)
    writer.name("CONSULTA_FAVORITOS")
    nullableStringAdapter.toJson(writer, value.favorites)
    writer.name("CONSULTA_PREAUTORIZADOS")
    nullableStringAdapter.toJson(writer, value.preauthorize)
    writer.endObject()
  }
}
