/*
 * Converts CardMovementsListResponseDto to and from JSON, passing each MOVIMIENTOS element to the
 * CardMovementDto adapter that Moshi supplies. Reading tracks key presence in a bitmask and uses
 * the cached default-argument constructor, so an omitted MAS_MOVIMIENTOS falls back to its
 * declared default.
 */
package com.braroto.drarivan.data.remote.dto

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class CardMovementsListResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardMovementsListResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("MOVIMIENTOS",
      "MAS_MOVIMIENTOS")

  private val nullableListOfCardMovementDtoAdapter: JsonAdapter<List<CardMovementDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CardMovementDto::class.java),
      emptySet(), "movements")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "hasMore")

  /**
   * The reflective constructor lookup happens on the first fromJson and is reused after that.
   */
  @Volatile
  private var constructorRef: Constructor<CardMovementsListResponseDto>? = null

  override fun fromJson(reader: JsonReader): CardMovementsListResponseDto {
    var movements: List<CardMovementDto>? = null
    var hasMore: String? = null
    // Only bit 1 (value 2) is ever cleared, because movements has no default; bit 0 stays set and
    // is ignored. If MAS_MOVIMIENTOS is absent, the mask stays -1 and hasMore becomes "". If it is
    // an explicit JSON null, the mask is -1 and ~2 = -3 and hasMore stays null.
    var localMask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing or null MOVIMIENTOS leaves movements null; no empty list is substituted.
        0 -> movements = nullableListOfCardMovementDtoAdapter.fromJson(reader)
        1 -> {
          hasMore = nullableStringAdapter.fromJson(reader)
          localMask0 = localMask0 and 0x00000002.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        CardMovementsListResponseDto::class.java.getDeclaredConstructor(List::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
         this.constructorRef = it }
    return localConstructor.newInstance(
        movements,
        hasMore,
        localMask0,
        null
    )
  }

  /**
   * Both keys are always written, and a null list or null hasMore goes through nullValue like any
   * other null.
   */
  override fun toJson(writer: JsonWriter, value: CardMovementsListResponseDto?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("MOVIMIENTOS")
    nullableListOfCardMovementDtoAdapter.toJson(writer, value.movements)
    writer.name("MAS_MOVIMIENTOS")
    nullableStringAdapter.toJson(writer, value.hasMore)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("CardMovementsListResponseDto").append(')') }
}
