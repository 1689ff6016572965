/*
 * Converts RequestProductRequestDTO to and from JSON with Moshi. fromJson reads PRODUCTO as a
 * required string and TIPO_PRODUCTO as optional, and it skips other keys. It builds the object
 * through the cached default-argument constructor, using a bitmask that records whether
 * TIPO_PRODUCTO was present. toJson writes both keys in that order.
 */
package com.braroto.android_new_catalogos.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("ArrayInDataClass")
internal class RequestProductRequestDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<RequestProductRequestDTO>() {
  /**
   * Index 0 is PRODUCTO and index 1 is TIPO_PRODUCTO, which matches the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("PRODUCTO", "TIPO_PRODUCTO")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "product")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  /**
   * The constructor is looked up once by reflection and cached. If two threads race, the lookup
   * runs more than once and gives the same result.
   */
  @Volatile
  private var constructorRef: Constructor<RequestProductRequestDTO>? = null

  override fun fromJson(reader: JsonReader): RequestProductRequestDTO {
    // With every bit set, the default applies to any optional parameter that is not seen.
    var mask0 = -1
    var product: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws at once, and a repeated PRODUCTO keeps the last value.
          product = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product",
              "PRODUCTO", reader)
        }
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          // type is the second constructor parameter, so bit 1 is cleared: -1 and 0xfffffffd gives
          // -3. Without the key, mask0 stays -1 and the constructor applies the default null.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader positioned at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("DEPRECATION")
    val localConstructor = constructorRef
        ?: RequestProductRequestDTO::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
        }
    // A missing PRODUCTO throws only here, after the whole object has been consumed.
    val result = localConstructor.newInstance(
        /* product = */
        product ?: throw Util.missingProperty("product", "PRODUCTO", reader),
        /* type = */
        type,
        /* mask0 = */
        mask0,
        /* DefaultConstructorMarker = */
        null
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: RequestProductRequestDTO?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("PRODUCTO")
    stringAdapter.toJson(writer, value.product)
    writer.name("TIPO_PRODUCTO")
    nullableStringAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  /**
   * The capacity of 46 is 21 characters of prefix, 24 of class name and 1 parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RequestProductRequestDTO").append(')')
    }
}
