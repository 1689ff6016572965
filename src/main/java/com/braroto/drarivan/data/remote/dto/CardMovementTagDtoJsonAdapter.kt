/*
 * Converts CardMovementTagDto to and from JSON objects with NOMBRE and COLOR keys. Reading records
 * which keys were present in a bitmask and builds the object through Kotlin's default-argument
 * constructor. That constructor is looked up by reflection on the first read and then cached.
 * Writing always emits both keys.
 */
package com.braroto.drarivan.data.remote.dto

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class CardMovementTagDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardMovementTagDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("NOMBRE",
      "COLOR")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<CardMovementTagDto>? = null

  override fun fromJson(reader: JsonReader): CardMovementTagDto {
    var name: String? = null
    var color: String? = null
    // A set bit means "use this parameter's default". Starting at -1, every default applies, and
    // each key read clears its bit, so reading both keys gives -1 and ~1 and ~2 = -4. Both
    // defaults are null, so a key that is absent and a key that is explicitly null give the same
    // object.
    var localMask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          localMask0 = localMask0 and 0x00000001.inv()
        }

        1 -> {
          color = nullableStringAdapter.fromJson(reader)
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
        CardMovementTagDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The trailing null fills the marker parameter that separates this constructor from the
    // primary one.
    return localConstructor.newInstance(
        name,
        color,
        localMask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: CardMovementTagDto?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("NOMBRE")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("COLOR")
    nullableStringAdapter.toJson(writer, value.color)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CardMovementTagDto").append(')') }
}
