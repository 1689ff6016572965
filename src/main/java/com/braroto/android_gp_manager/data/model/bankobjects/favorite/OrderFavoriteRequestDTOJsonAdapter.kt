/*
 * Converts OrderFavoriteRequestDTO to and from a JSON object whose one required key, FAVORITOS,
 * holds an array of strings. Both directions hand the array to a List<String> adapter obtained
 * from Moshi. Any other key is skipped together with its value.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.favorite

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OrderFavoriteRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<OrderFavoriteRequestDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("FAVORITOS")

  /**
   * Types.newParameterizedType builds the List<String> type, so Moshi returns a collection adapter
   * for string elements instead of a raw List adapter.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "favorites")

  public override fun fromJson(reader: JsonReader): OrderFavoriteRequestDTO {
    var favorites: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A FAVORITOS value of JSON null fails here; an empty array is accepted and yields an
          // empty list. If the key repeats, the later array replaces the earlier one.
          favorites = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favorites", "FAVORITOS", reader)
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent FAVORITOS key leaves favorites null and fails with missingProperty.
    return OrderFavoriteRequestDTO(
        favorites = favorites ?: throw Util.missingProperty("favorites", "FAVORITOS", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: OrderFavoriteRequestDTO?) {
    // A null value is rejected rather than written as JSON null; nullSafe() wraps the adapter to
    // allow that.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("FAVORITOS")
    listOfStringAdapter.toJson(writer, value.favorites)
    writer.endObject()
  }

  /**
   * Capacity 45 is the label's exact length: 21 + 23 + 1 characters.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("OrderFavoriteRequestDTO").append(')')
  }
}
