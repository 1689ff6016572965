/*
 * Converts CardModalityDTO to and from JSON objects keyed VALOR, DESCRIPCION, UNIDAD and FRASE,
 * using one nullable-string adapter for all four values. Reading walks the object's names, stores
 * each recognized value and clears that field's bit in a mask. It then builds the object through a
 * reflective constructor, looked up once and cached, that applies defaults for the bits still set.
 * Writing emits the four fields in a fixed order.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CardModalityDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CardModalityDTO>() {
  /**
   * A name's position in this list is the index selectName returns, so cases 0 to 3 in fromJson
   * must follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("VALOR", "DESCRIPCION", "UNIDAD",
      "FRASE")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "amount")

  /**
   * Caches the reflective constructor; it is volatile so a write from one thread is seen by
   * others, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CardModalityDTO>? = null

  public override fun fromJson(reader: JsonReader): CardModalityDTO {
    // Each bit still set marks a property whose default value the constructor applies.
    var mask0 = -1
    var amount: String? = null
    var desc: String? = null
    var unity: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          amount = nullableStringAdapter.fromJson(reader)
          // Example: if only VALOR and FRASE arrive, bits 0 and 3 are cleared and the mask ends as
          // -10, so description and unity get their defaults.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          desc = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          unity = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          text = nullableStringAdapter.fromJson(reader)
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
    // Looks up the constructor that takes the four strings, the int mask and the marker type, then
    // stores it for reuse.
    val localConstructor: Constructor<CardModalityDTO> = this.constructorRef
        ?: CardModalityDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(amount, desc, unity, text, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: CardModalityDTO?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("VALOR")
    nullableStringAdapter.toJson(writer, value_.amount)
    writer.name("DESCRIPCION")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("UNIDAD")
    nullableStringAdapter.toJson(writer, value_.unity)
    writer.name("FRASE")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CardModalityDTO").append(')') }
}
