/*
 * Reads and writes ModalityV2DTO as a JSON object with the keys VALOR, DECRIPCION, UNIDAD and
 * FRASE, each a nullable string handled by one shared string adapter. fromJson records which keys
 * appeared in a bit mask and passes that mask to the Kotlin defaults constructor. That constructor
 * is found by reflection once and then cached, so absent keys keep the class's default values,
 * while toJson writes all four keys back in a fixed order.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ModalityV2DTOJsonAdapter(moshi: Moshi) : JsonAdapter<ModalityV2DTO>() {
  /**
   * selectName returns the position of the matched name in this list, so the numbered when
   * branches below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("VALOR", "DECRIPCION", "UNIDAD",
      "FRASE")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "value")

  @Volatile
  private var constructorRef: Constructor<ModalityV2DTO>? = null

  override fun fromJson(reader: JsonReader): ModalityV2DTO {
    var value: String? = null
    var description: String? = null
    var unit: String? = null
    var phrase: String? = null
    // A cleared bit marks a property read from JSON; set bits take the constructor defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          value = nullableStringAdapter.fromJson(reader)
          // Clears bit 0 for VALOR. If only UNIDAD arrives, mask0 ends as 0xfffffffb, leaving bits
          // 0, 1 and 3 set, so value, description and phrase take their defaults. A repeated key
          // overwrites the value read earlier.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          unit = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          phrase = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The volatile field lets other threads see a constructor once it has been looked up; two
    // threads racing here only repeat the reflective lookup.
    val localConstructor: Constructor<ModalityV2DTO> = this.constructorRef
        ?: ModalityV2DTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        value,
        description,
        unit,
        phrase,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ModalityV2DTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("VALOR")
    nullableStringAdapter.toJson(writer, value.value)
    writer.name("DECRIPCION")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("UNIDAD")
    nullableStringAdapter.toJson(writer, value.unit)
    writer.name("FRASE")
    nullableStringAdapter.toJson(writer, value.phrase)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ModalityV2DTO)"
}
