/*
 * Converts AccountsMovementsListResponseDTO to and from JSON keyed MOVIMIENTOS and
 * MAS_MOVIMIENTOS, skipping unknown keys. Parsing requires MOVIMIENTOS as a non-null list, and
 * each MovementDTO is parsed by the adapter Moshi supplies for that list type. A bit mask records
 * whether MAS_MOVIMIENTOS appeared, so the cached reflective default-arguments constructor applies
 * the empty-string default only when the key is absent.
 */
package com.quataro.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccountsMovementsListResponseDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountsMovementsListResponseDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("MOVIMIENTOS", "MAS_MOVIMIENTOS")

  private val listOfMovementDTOAdapter: JsonAdapter<List<MovementDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MovementDTO::class.java),
      emptySet(), "movements")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "hasMore")

  @Volatile
  private var constructorRef: Constructor<AccountsMovementsListResponseDTO>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("AccountsMovementsListResponseDTO").append(')') }

  override fun fromJson(reader: JsonReader): AccountsMovementsListResponseDTO {
    var movements: List<MovementDTO>? = null
    var hasMore: String? = null
    // Bit 1 stands for hasMore. If the key is present the mask becomes -1 and -3 = -3 and the
    // parsed value is used; if it is absent the mask stays -1 and the default empty string
    // applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null list throws unexpectedNull, while a missing key throws missingProperty
        // at construction.
        0 -> movements = listOfMovementDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("movements", "MOVIMIENTOS", reader)
        1 -> {
          hasMore = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -3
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
    val localConstructor: Constructor<AccountsMovementsListResponseDTO> =
        this.constructorRef ?:
        AccountsMovementsListResponseDTO::class.java.getDeclaredConstructor(List::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        movements ?: throw Util.missingProperty("movements", "MOVIMIENTOS", reader),
        hasMore,
        mask0,
        null
    )
  }

  /**
   * Both names are always written, with hasMore passed to the writer even when null.
   */
  override fun toJson(writer: JsonWriter, value: AccountsMovementsListResponseDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("MOVIMIENTOS")
    listOfMovementDTOAdapter.toJson(writer, value.movements)
    writer.name("MAS_MOVIMIENTOS")
    nullableStringAdapter.toJson(writer, value.hasMore)
    writer.endObject()
  }
}
