/*
 * Reads and writes MovementsPlanResponseDTO as JSON. Both keys are optional and may be null.
 * fromJson records which keys appeared in a bit mask and builds the result through the reflected
 * Kotlin defaults constructor, which it caches. Each movement in the list is decoded by the
 * MovementPlanDTO adapter that Moshi supplies, so one malformed movement fails the whole response.
 */
package com.braroto.android_inversiones.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MovementsPlanResponseDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<MovementsPlanResponseDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("SECUENCIA_ID",
      "MOVIMIENTOS")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sequenceId")

  /**
   * The parameterized List<MovementPlanDTO> type makes Moshi supply a collection adapter that
   * decodes each element as a MovementPlanDTO.
   */
  private val nullableListOfMovementPlanDTOAdapter:
      JsonAdapter<List<MovementPlanDTO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MovementPlanDTO::class.java),
      emptySet(), "movements")

  @Volatile
  private var constructorRef: Constructor<MovementsPlanResponseDTO>? = null

  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("MovementsPlanResponseDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): MovementsPlanResponseDTO {
    var sequenceId: String? = null
    var movements: List<MovementPlanDTO>? = null
    // Bit 0 stands for sequenceId and bit 1 for movements. A bit left set means that parameter
    // takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sequenceId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          movements = nullableListOfMovementPlanDTOAdapter.fromJson(reader)
          // Example: JSON with only MOVIMIENTOS gives -1 and 0xfffffffd, leaving bit 0 set, so
          // sequenceId falls back to its default null.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Looked up once and stored in the volatile constructorRef. Later calls reuse it, though
    // threads racing on the first call may each look it up.
    val localConstructor: Constructor<MovementsPlanResponseDTO> = this.constructorRef ?:
        MovementsPlanResponseDTO::class.java.getDeclaredConstructor(String::class.java, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The trailing null fills the DefaultConstructorMarker slot. No field is required, so an empty
    // object yields both fields null.
    return localConstructor.newInstance(
        sequenceId,
        movements,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: MovementsPlanResponseDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("SECUENCIA_ID")
    nullableStringAdapter.toJson(writer, value.sequenceId)
    writer.name("MOVIMIENTOS")
    nullableListOfMovementPlanDTOAdapter.toJson(writer, value.movements)
    writer.endObject()
  }
}
