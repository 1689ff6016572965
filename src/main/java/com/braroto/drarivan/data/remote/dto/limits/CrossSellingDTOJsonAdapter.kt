/*
 * Reads and writes CrossSellingDTO as a JSON object with five named keys, requiring ID_ICONO, DESC
 * and URL as non-null strings and allowing URL_ICONO and TITULO to be null or absent. Values are
 * decoded into locals, then passed straight to the primary constructor, since no field has a
 * default. Both String adapters are shared across fields.
 */
package com.braroto.drarivan.data.remote.dto.limits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CrossSellingDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CrossSellingDTO>() {
  /**
   * selectName maps these names to 0 through 4 in this order, matching the when branches; any
   * other key gives -1 and is skipped together with its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ID_ICONO", "URL_ICONO", "TITULO",
      "DESC", "URL")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "idIcon")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "urlIcon")

  override fun fromJson(reader: JsonReader): CrossSellingDTO {
    var idIcon: String? = null
    var urlIcon: String? = null
    var title: String? = null
    var desc: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required key throws here; a missing required key throws only after the
        // whole object has been read.
        0 -> idIcon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idIcon",
            "ID_ICONO", reader)

        // A missing key and an explicit null both leave urlIcon and title as null.
        1 -> urlIcon = nullableStringAdapter.fromJson(reader)

        2 -> title = nullableStringAdapter.fromJson(reader)

        3 -> desc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("desc", "DESC",
            reader)

        4 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "URL", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CrossSellingDTO(
        idIcon = idIcon ?: throw Util.missingProperty("idIcon", "ID_ICONO", reader),
        urlIcon = urlIcon,
        title = title,
        desc = desc ?: throw Util.missingProperty("desc", "DESC", reader),
        url = url ?: throw Util.missingProperty("url", "URL", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CrossSellingDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five keys are written on every call; null optionals are kept or dropped according to the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("ID_ICONO")
    stringAdapter.toJson(writer, value.idIcon)
    writer.name("URL_ICONO")
    nullableStringAdapter.toJson(writer, value.urlIcon)
    writer.name("TITULO")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("DESC")
    stringAdapter.toJson(writer, value.desc)
    writer.name("URL")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  /**
   * 37 is the exact length of the returned label.
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("CrossSellingDTO").append(')')
  }
}
