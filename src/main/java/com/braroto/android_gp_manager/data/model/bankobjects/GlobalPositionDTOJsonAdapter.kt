/*
 * Converts GlobalPositionDTO to and from a JSON object holding four lists, each read and written
 * by a list adapter that Moshi supplies for its element type. fromJson records in a bit mask which
 * defaulted fields appeared and builds the object through the synthetic defaults constructor,
 * which is cached after the first reflective lookup. toJson writes all four keys in order.
 */
package com.braroto.android_gp_manager.data.model.bankobjects

import com.braroto.android_gp_manager.data.model.bankobjects.account.AccountDTO
import com.braroto.android_gp_manager.data.model.bankobjects.card.CardDTO
import com.braroto.android_gp_manager.data.model.bankobjects.favorite.FavoriteDTO
import com.braroto.android_gp_manager.data.model.bankobjects.stock.StockDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GlobalPositionDTOJsonAdapter(moshi: Moshi) : JsonAdapter<GlobalPositionDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("CUENTAS", "TARJETAS", "FAVORITOS",
      "VALORES")

  private val nullableListOfAccountDTOAdapter: JsonAdapter<List<AccountDTO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AccountDTO::class.java),
      emptySet(), "accounts")

  private val nullableListOfCardDTOAdapter: JsonAdapter<List<CardDTO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CardDTO::class.java), emptySet(),
      "cards")

  /**
   * Unlike the other three, this adapter is typed non-null because favorites is a non-null List;
   * fromJson rejects a JSON null for FAVORITOS.
   */
  private val listOfFavoriteDTOAdapter: JsonAdapter<List<FavoriteDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FavoriteDTO::class.java),
      emptySet(), "favorites")

  private val nullableListOfStockDTOAdapter: JsonAdapter<List<StockDTO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StockDTO::class.java), emptySet(),
      "stocks")

  @Volatile
  private var constructorRef: Constructor<GlobalPositionDTO>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("GlobalPositionDTO").append(')') }

  override fun fromJson(reader: JsonReader): GlobalPositionDTO {
    var result0: List<AccountDTO>? = null
    var result1: List<CardDTO>? = null
    var result2: List<FavoriteDTO>? = null
    var result3: List<StockDTO>? = null
    // Bits 0 and 1 (accounts, cards) are never cleared, because those parameters declare no
    // default and the passed value is used, which is null when the key is absent. Bits 2 and 3
    // clear only when FAVORITOS or VALORES appear. Example: an object with only CUENTAS leaves the
    // mask at -1, so favorites becomes an empty list and stocks becomes null.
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
          // CUENTAS
          result0 = nullableListOfAccountDTOAdapter.fromJson(reader)
        }
        1 -> {
          // TARJETAS
          result1 = nullableListOfCardDTOAdapter.fromJson(reader)
        }
        2 -> {
          // FAVORITOS
          result2 = listOfFavoriteDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favorites",
              "FAVORITOS", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // VALORES
          result3 = nullableListOfStockDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        GlobalPositionDTO::class.java.getDeclaredConstructor(List::class.java, List::class.java,
        List::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The argument order matches the constructor signature looked up above: four lists, the mask,
    // then a null marker.
    return localConstructor.newInstance(
        /* accounts = */ result0,
        /* cards = */ result1,
        /* favorites = */ result2,
        /* stocks = */ result3,
        mask0,
        /* DefaultConstructorMarker = */ null
    )
  }

  /**
   * A null object throws instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: GlobalPositionDTO?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("CUENTAS")
    nullableListOfAccountDTOAdapter.toJson(writer, value_.accounts)
    writer.name("TARJETAS")
    nullableListOfCardDTOAdapter.toJson(writer, value_.cards)
    writer.name("FAVORITOS")
    listOfFavoriteDTOAdapter.toJson(writer, value_.favorites)
    writer.name("VALORES")
    nullableListOfStockDTOAdapter.toJson(writer, value_.stocks)
    writer.endObject()
  }
}
