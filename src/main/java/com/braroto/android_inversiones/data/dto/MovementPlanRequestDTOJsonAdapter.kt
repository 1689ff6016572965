/*
 * Reads and writes MovementPlanRequestDTO as JSON. DAT_PLAN is required and non-null, while
 * SECUENCIA_ID may be absent or null. Because sequenceId has a default, fromJson builds the object
 * through the Kotlin defaults constructor, found by reflection and cached after its first lookup.
 * It passes a bit mask recording which optional keys appeared.
 */
package com.braroto.android_inversiones.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MovementPlanRequestDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<MovementPlanRequestDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("DAT_PLAN",
      "SECUENCIA_ID")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "datPlan")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sequenceId")

  @Volatile
  private var constructorRef: Constructor<MovementPlanRequestDTO>? = null

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("MovementPlanRequestDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): MovementPlanRequestDTO {
    var datPlan: String? = null
    var sequenceId: String? = null
    // A set bit tells the defaults constructor to use that parameter's default. Starting at -1
    // marks every parameter as defaulted until its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> datPlan = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("datPlan", "DAT_PLAN", reader)
        1 -> {
          sequenceId = nullableStringAdapter.fromJson(reader)
          // Clears bit 1, the sequenceId position, so the read value is passed through even when
          // it is null. Example: with only DAT_PLAN present, mask0 stays -1 and sequenceId takes
          // its default null.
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
    // The reflective lookup runs only while constructorRef is null. Volatile makes the stored
    // reference visible to other threads, and threads racing on the first call may each look it
    // up.
    val localConstructor: Constructor<MovementPlanRequestDTO> = this.constructorRef ?:
        MovementPlanRequestDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Arguments follow the defaults constructor's signature: the parameters, then the mask, then
    // null for the DefaultConstructorMarker slot.
    return localConstructor.newInstance(
        datPlan ?: throw Util.missingProperty("datPlan", "DAT_PLAN", reader),
        sequenceId,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: MovementPlanRequestDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("DAT_PLAN")
    stringAdapter.toJson(writer, value.datPlan)
    writer.name("SECUENCIA_ID")
    nullableStringAdapter.toJson(writer, value.sequenceId)
    writer.endObject()
  }
}
