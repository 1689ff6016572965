/*
 * Converts OrderFavoriteResponseDTO to and from a JSON object whose required key, FAVORITOS, holds
 * an array of favorite objects. Each array element is read and written by Moshi's adapter for
 * FavoriteDTO, obtained through a List<FavoriteDTO> collection adapter. Other keys are skipped
 * with their values.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.favorite

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OrderFavoriteResponseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<OrderFavoriteResponseDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("FAVORITOS")

  /**
   * The parameterized List<FavoriteDTO> type makes Moshi's collection adapter delegate each
   * element to the FavoriteDTO adapter.
   */
  private val listOfFavoriteDTOAdapter: JsonAdapter<List<FavoriteDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FavoriteDTO::class.java), emptySet(), "favorites")

  public override fun fromJson(reader: JsonReader): OrderFavoriteResponseDTO {
    var favorites: List<FavoriteDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A FAVORITOS value of JSON null fails here, while an empty array gives an empty list; a
          // failure inside any element propagates out of this call.
          favorites = listOfFavoriteDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favorites", "FAVORITOS", reader)
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent FAVORITOS key fails with missingProperty instead of yielding an empty list.
    return OrderFavoriteResponseDTO(
        favorites = favorites ?: throw Util.missingProperty("favorites", "FAVORITOS", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: OrderFavoriteResponseDTO?) {
    // A null value is rejected rather than written as JSON null; nullSafe() wraps the adapter to
    // allow that.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("FAVORITOS")
    listOfFavoriteDTOAdapter.toJson(writer, value.favorites)
    writer.endObject()
  }

  /**
   * Capacity 46 is the label's exact length: 21 + 24 + 1 characters.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("OrderFavoriteResponseDTO").append(')')
  }
}
