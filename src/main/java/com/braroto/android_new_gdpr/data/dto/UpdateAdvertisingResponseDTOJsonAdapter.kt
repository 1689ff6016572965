/*
 * Converts UpdateAdvertisingResponseDTO to and from a JSON object with the keys POPUP_TITULO and
 * POPUP_TEXTO, both optional strings that default to null. fromJson records in a bit mask which
 * keys were read and passes the mask to the default-argument constructor, which is located once by
 * reflection and cached. toJson writes both properties back under the same keys.
 */
package com.braroto.android_new_gdpr.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated Moshi adapter for [UpdateAdvertisingResponseDTO].
 */
class UpdateAdvertisingResponseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateAdvertisingResponseDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("POPUP_TITULO", "POPUP_TEXTO")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  @Volatile
  private var constructorRef: Constructor<UpdateAdvertisingResponseDTO>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("UpdateAdvertisingResponseDTO").append(')')
    }

  override fun fromJson(reader: JsonReader): UpdateAdvertisingResponseDTO {
    var title: String? = null
    var text: String? = null
    // Bit 0 stands for title and bit 1 for text, and a set bit makes the constructor use the
    // default; so a body with only POPUP_TEXTO leaves bit 0 set and title stays null. Unknown keys
    // are skipped, and a repeated key keeps its last value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    val localConstructor = constructorRef ?: UpdateAdvertisingResponseDTO::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
        }
    return localConstructor.newInstance(
        title,
        text,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdateAdvertisingResponseDTO?) {
    // A null value is rejected rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("POPUP_TITULO")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("POPUP_TEXTO")
    nullableStringAdapter.toJson(writer, value.text)
    writer.endObject()
  }
}
