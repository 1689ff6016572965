/*
 * Reads and writes IconDTO as a JSON object with three optional string keys, all handled by one
 * nullable string adapter. fromJson records which keys appeared in a bitmask and passes it, with
 * the values, to a cached constructor, so absent keys fall back to their declared defaults.
 * Unknown keys are skipped.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ⚠️ GENERATED CODE ⚠️
 *
 * Source: com.braroto.android_gp_manager.data.model.bankobjects.card.IconDTO
 */
public class IconDTOJsonAdapter(moshi: Moshi) : JsonAdapter<IconDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ID", "URL_CLARO", "URL_OSCURO")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<IconDTO>? = null

  override fun fromJson(reader: JsonReader): IconDTO {
    // Bits 0, 1 and 2 stand for id, urlLight and urlDark; a bit left set means that parameter
    // takes its default.
    var mask0 = -1
    var id: String? = null
    var urlLight: String? = null
    var urlDark: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          // Example: JSON with only ID and URL_OSCURO clears bits 0 and 2, giving 0xfffffffa, so
          // urlLight takes its default of null; an explicit JSON null also clears the bit and
          // passes null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          urlLight = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          urlDark = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Looked up once and reused; the trailing Int and marker parameters select the constructor
    // that applies defaults by mask.
    val localConstructor: Constructor<IconDTO> = this.constructorRef ?:
        IconDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        id,
        urlLight,
        urlDark,
        mask0,
        null
    )
  }

  /**
   * Writes all three keys in the order of options; null fields follow the writer's serializeNulls
   * setting.
   */
  override fun toJson(writer: JsonWriter, value_: IconDTO?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ID")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("URL_CLARO")
    nullableStringAdapter.toJson(writer, value_.urlLight)
    writer.name("URL_OSCURO")
    nullableStringAdapter.toJson(writer, value_.urlDark)
    writer.endObject()
  }

  /**
   * 29 is the exact length of GeneratedJsonAdapter(IconDTO).
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("IconDTO").append(')')
    }
}
