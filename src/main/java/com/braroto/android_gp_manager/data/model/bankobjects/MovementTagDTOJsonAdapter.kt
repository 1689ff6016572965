/*
 * Converts MovementTagDTO to and from JSON. fromJson reads COLOR, NOMBRE and BADGE into local
 * variables, clearing one mask bit per key it reads. It then builds the object through the cached
 * synthetic defaults constructor, so absent keys take the class defaults. toJson writes the three
 * keys in a fixed order and rejects a null value.
 */
package com.braroto.android_gp_manager.data.model.bankobjects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MovementTagDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MovementTagDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("COLOR", "NOMBRE", "BADGE")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "color")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
      "badge")

  @Volatile
  private var constructorRef: Constructor<MovementTagDTO>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("MovementTagDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): MovementTagDTO {
    var color: String? = null
    var name: String? = null
    var badge: String? = null
    // Bits 0, 1 and 2 track color, name and badge. A body with only NOMBRE ends with mask0
    // 0xfffffffd, so color becomes "" and badge null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for COLOR or NOMBRE throws instead of using the empty-string default.
          color = stringAdapter.fromJson(reader)
          if (color == null) {
            throw Util.unexpectedNull("color", "COLOR", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "NOMBRE", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // An explicit null badge is kept and its bit cleared, which gives the same result as the
          // null default.
          badge = nullableStringAdapter.fromJson(reader)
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
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("RedundantExplicitType")
    val localConstructorRef:Constructor<MovementTagDTO> = this.constructorRef ?:
        MovementTagDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also {
      this.constructorRef = it
    }
    // Absent color or name are passed as null but replaced by "" inside the constructor because
    // their bits remain set.
    return localConstructorRef.newInstance(color, name, badge, mask0, /* DefaultConstructorMarker */
        null)
  }

  override fun toJson(writer: JsonWriter, value: MovementTagDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("COLOR")
    stringAdapter.toJson(writer, value.color)
    writer.name("NOMBRE")
    stringAdapter.toJson(writer, value.name)
    writer.name("BADGE")
    nullableStringAdapter.toJson(writer, value.badge)
    writer.endObject()
  }
}
