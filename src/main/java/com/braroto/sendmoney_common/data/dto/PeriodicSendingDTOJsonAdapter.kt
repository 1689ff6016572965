/*
 * Converts PeriodicSendingDTO to and from a JSON object keyed FECHA_INICIO, FECHA_FIN and
 * PERIODICIDAD. Reading walks the object's names, skips unknown ones and fills local variables. A
 * bit mask records which optional fields appeared. The object is then built through a reflected
 * constructor that takes that mask and fills defaults for the rest. Writing emits all three names
 * in a fixed order.
 */
package com.braroto.sendmoney_common.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class PeriodicSendingDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PeriodicSendingDTO>() {
  /**
   * The order of names here fixes the indexes that selectName returns in fromJson, so reordering
   * these strings means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("FECHA_INICIO", "FECHA_FIN",
      "PERIODICIDAD")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "startDate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "endDate")

  /**
   * Holds the reflected constructor, looked up on the first read and reused after that. It is
   * volatile so other threads see the stored reference, and concurrent first reads may each look
   * it up and store an equivalent one.
   */
  @Volatile
  private var constructorRef: Constructor<PeriodicSendingDTO>? = null

  override fun fromJson(reader: JsonReader): PeriodicSendingDTO {
    var startDate: String? = null
    var endDate: String? = null
    var periodicityCode: String? = null
    // All bits set means every parameter that has a default uses it, and each optional field found
    // clears its bit: FECHA_FIN present turns -1 into 0xfffffffd.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
              "FECHA_INICIO", reader)
        }
        1 -> {
          endDate = nullableStringAdapter.fromJson(reader)
          // Clears this parameter's bit so the constructor keeps the given value.
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> periodicityCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "periodicityCode", "PERIODICIDAD", reader)
      }
    }
    reader.endObject()
    val localConstructor: Constructor<PeriodicSendingDTO> = this.constructorRef ?:
        PeriodicSendingDTO::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    return localConstructor.newInstance(
        startDate ?: throw Util.missingProperty("startDate", "FECHA_INICIO", reader),
        endDate,
        periodicityCode ?: throw Util.missingProperty("periodicityCode", "PERIODICIDAD", reader),
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: PeriodicSendingDTO?) {
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("FECHA_INICIO")
    stringAdapter.toJson(writer, value!!.startDate)
    writer.name("FECHA_FIN")
    nullableStringAdapter.toJson(writer, value.endDate)
    writer.name("PERIODICIDAD")
    stringAdapter.toJson(writer, value.periodicityCode)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("PeriodicSendingDTO").append(')')
  }
}
