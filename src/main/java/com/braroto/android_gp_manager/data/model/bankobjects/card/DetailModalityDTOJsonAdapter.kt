/*
 * Converts DetailModalityDTO to and from a JSON object with six uppercase keys, passing each value
 * to a nested adapter that Moshi supplies at construction. fromJson matches each key to a
 * position, records in a bit mask which positions it read, then builds the object through the
 * class's defaults constructor, found once by reflection and cached. toJson writes all six keys in
 * a fixed order.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.card

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class DetailModalityDTOJsonAdapter(moshi: Moshi) : JsonAdapter<DetailModalityDTO>() {
  /**
   * Key positions 0 to 5 must stay in step with the when branches in fromJson and the mask bit
   * each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ICONO", "TITULO", "SUBTITULO_1",
      "SUBTITULO_2", "TAG", "AVISOS")

  private val nullableIconDTOAdapter: JsonAdapter<IconDTO?> = moshi.adapter(IconDTO::class.java,
      emptySet(), "icon")

  /**
   * One String adapter serves title, subtitle1, subtitle2 and tag.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "notices")

  /**
   * Starts null and is filled on the first fromJson call; because it is volatile, other threads
   * see the stored constructor once it is written.
   */
  @Volatile
  private var constructorRef: Constructor<DetailModalityDTO>? = null

  override fun fromJson(reader: JsonReader): DetailModalityDTO {
    var `icon`: IconDTO? = null
    var `title`: String? = null
    var `subtitle1`: String? = null
    var `subtitle2`: String? = null
    var `tag`: String? = null
    var `notices`: List<String>? = null
    // All 32 bits start set. Reading TITULO and AVISOS clears bits 1 and 5, leaving 0xffffffdd.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped, name and value both. A repeated known key overwrites the
          // earlier value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          `icon` = nullableIconDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          `title` = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          `subtitle1` = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          `subtitle2` = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          `tag` = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          `notices` = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // Cleared bits in mask0 mark the values read from JSON; the others take their defaults
    val localConstructor: Constructor<DetailModalityDTO> = this.constructorRef
        ?: DetailModalityDTO::class.java.getDeclaredConstructor(IconDTO::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The trailing null fills the marker parameter that sets this constructor apart from the
    // public one.
    return localConstructor.newInstance(`icon`, `title`, `subtitle1`, `subtitle2`, `tag`, `notices`,
        mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: DetailModalityDTO?) {
    // A null value is rejected here; callers wanting null output must use the nullSafe() wrapper.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Null properties still get their key; the writer's serializeNulls setting decides whether
    // they appear.
    writer.beginObject()
    writer.name("ICONO")
    nullableIconDTOAdapter.toJson(writer, value.icon)
    writer.name("TITULO")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("SUBTITULO_1")
    nullableStringAdapter.toJson(writer, value.subtitle1)
    writer.name("SUBTITULO_2")
    nullableStringAdapter.toJson(writer, value.subtitle2)
    writer.name("TAG")
    nullableStringAdapter.toJson(writer, value.tag)
    writer.name("AVISOS")
    nullableListOfStringAdapter.toJson(writer, value.notices)
    writer.endObject()
  }

  /**
   * 39 is the exact length of the result: 21 + 17 + 1 characters.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("DetailModalityDTO").append(')') }
}
