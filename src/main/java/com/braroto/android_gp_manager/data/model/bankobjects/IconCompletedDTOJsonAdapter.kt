/*
 * Converts IconCompletedDTO to and from JSON. fromJson reads keys into local variables, skips
 * unknown keys, and then calls the constructor directly. ID_ICONO and DESC are required. An
 * explicit null for either throws unexpectedNull while reading, and a missing key throws
 * missingProperty after the object ends. toJson writes all four keys in a fixed order and rejects
 * a null value.
 */
package com.braroto.android_gp_manager.data.model.bankobjects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IconCompletedDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IconCompletedDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ID_ICONO", "URL_ICONO", "TITULO",
      "DESC")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "idIcon")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
      "urlIcon")

  /**
   * The capacity 38 equals 21 characters of prefix, 16 of class name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("IconCompletedDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): IconCompletedDTO {
    var idIcon: String? = null
    var urlIcon: String? = null
    var title: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated key overwrites the earlier value; the null check here catches an explicit
          // JSON null, not a missing key.
          idIcon = stringAdapter.fromJson(reader)
          if (idIcon == null) {
            throw Util.unexpectedNull("idIcon", "ID_ICONO", reader)
          }
        }
        // URL_ICONO and TITULO accept null, and if absent they stay null.
        1 -> urlIcon = nullableStringAdapter.fromJson(reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        3 -> {
          description = stringAdapter.fromJson(reader)
          if (description == null) {
            throw Util.unexpectedNull("description", "DESC", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Local values still null here mean the key never appeared, since explicit nulls were already
    // rejected.
    return IconCompletedDTO(
        idIcon = idIcon ?: throw Util.missingProperty("idIcon", "ID_ICONO", reader),
        urlIcon = urlIcon,
        title = title,
        description = description ?: throw Util.missingProperty("description", "DESC", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: IconCompletedDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ID_ICONO")
    stringAdapter.toJson(writer, value.idIcon)
    writer.name("URL_ICONO")
    nullableStringAdapter.toJson(writer, value.urlIcon)
    writer.name("TITULO")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("DESC")
    stringAdapter.toJson(writer, value.description)
    writer.endObject()
  }
}
