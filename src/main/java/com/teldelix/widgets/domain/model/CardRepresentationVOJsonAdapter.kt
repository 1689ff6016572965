/*
 * Converts CardRepresentationVO to and from a JSON object with Moshi. fromJson walks the keys and
 * matches each one by index against the options table. It reads values through two shared delegate
 * adapters and records the properties it saw in a bit mask. It then builds the object through a
 * cached default-arguments constructor, so properties it did not see keep their declared defaults.
 * toJson writes all thirteen keys in a fixed order.
 */
package com.teldelix.widgets.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CardRepresentationVOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardRepresentationVO>() {
  /**
   * The position of each name here must match the when branches in fromJson, with 0 for prefix and
   * 12 for chip; reordering only one side mixes up fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("prefix", "brand",
      "front-image-small", "front-image", "front-image-big", "back-image-small", "back-image",
      "back-image-big", "ico-image", "front-text-color", "back-text-color", "background-color",
      "chip")

  /**
   * One delegate is shared by all twelve String? properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "prefix")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "chip")

  @Volatile
  private var constructorRef: Constructor<CardRepresentationVO>? = null

  override fun fromJson(reader: JsonReader): CardRepresentationVO {
    var prefix: String? = null
    var brand: String? = null
    var frontImageSmall: String? = null
    var frontImage: String? = null
    var frontImageBig: String? = null
    var backImageSmall: String? = null
    var backImage: String? = null
    var backImageBig: String? = null
    var icoImage: String? = null
    var frontTextColor: String? = null
    var backTextColor: String? = null
    var backgroundColor: String? = null
    // This is Boolean? only to fit the constructor call; an explicit JSON null for chip throws
    // before reaching it.
    var chip: Boolean? = false
    // Each read property clears its bit, so the default constructor fills in only the missing ones.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          prefix = nullableStringAdapter.fromJson(reader)
          // Bit i matches option index i; for example, reading only prefix and chip clears bits 0
          // and 12 and leaves 0xFFFFEFFE.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          brand = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          frontImageSmall = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          frontImage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          frontImageBig = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          backImageSmall = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          backImage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          backImageBig = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          icoImage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          frontTextColor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          backTextColor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          backgroundColor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          // chip is not nullable, so a JSON null raises an error naming the property and the
          // reader path, while the string fields accept null.
          chip = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chip", "chip",
              reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returns -1 without consuming the name, so both the name and its value are
          // skipped to keep the reader aligned.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This finds Kotlin's default-arguments constructor, which takes every property, an Int mask
    // and a DefaultConstructorMarker, and caches it.
    val localConstructor: Constructor<CardRepresentationVO> = this.constructorRef
        ?: CardRepresentationVO::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Set bits in mask0 make the constructor use a parameter's declared default, so a missing chip
    // becomes false whatever the local holds; the trailing null fills the marker slot.
    return localConstructor.newInstance(
        prefix,
        brand,
        frontImageSmall,
        frontImage,
        frontImageBig,
        backImageSmall,
        backImage,
        backImageBig,
        icoImage,
        frontTextColor,
        backTextColor,
        backgroundColor,
        chip,
        mask0,
        null
    )
  }

  /**
   * Keys are written in the same order as options, and null strings go to the delegate rather than
   * being skipped here.
   */
  override fun toJson(writer: JsonWriter, value: CardRepresentationVO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prefix")
    nullableStringAdapter.toJson(writer, value.prefix)
    writer.name("brand")
    nullableStringAdapter.toJson(writer, value.brand)
    writer.name("front-image-small")
    nullableStringAdapter.toJson(writer, value.frontImageSmall)
    writer.name("front-image")
    nullableStringAdapter.toJson(writer, value.frontImage)
    writer.name("front-image-big")
    nullableStringAdapter.toJson(writer, value.frontImageBig)
    writer.name("back-image-small")
    nullableStringAdapter.toJson(writer, value.backImageSmall)
    writer.name("back-image")
    nullableStringAdapter.toJson(writer, value.backImage)
    writer.name("back-image-big")
    nullableStringAdapter.toJson(writer, value.backImageBig)
    writer.name("ico-image")
    nullableStringAdapter.toJson(writer, value.icoImage)
    writer.name("front-text-color")
    nullableStringAdapter.toJson(writer, value.frontTextColor)
    writer.name("back-text-color")
    nullableStringAdapter.toJson(writer, value.backTextColor)
    writer.name("background-color")
    nullableStringAdapter.toJson(writer, value.backgroundColor)
    writer.name("chip")
    booleanAdapter.toJson(writer, value.chip)
    writer.endObject()
  }

  /**
   * The capacity of 42 equals the label's length: the 21-character prefix, the 20-character class
   * name and the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CardRepresentationVO").append(')')
    }
}
