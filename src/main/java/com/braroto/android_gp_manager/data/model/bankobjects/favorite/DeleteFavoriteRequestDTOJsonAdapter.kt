/*
 * Converts DeleteFavoriteRequestDTO to and from a JSON object with one required string under
 * FAVORITO_ID. fromJson matches each name against a prebuilt option list, keeps the FAVORITO_ID
 * value and skips every other name with its value. toJson writes that one field back as a
 * single-key object.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.favorite

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteFavoriteRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteFavoriteRequestDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("FAVORITO_ID")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  public override fun fromJson(reader: JsonReader): DeleteFavoriteRequestDTO {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for FAVORITO_ID and -1 for any other name; if FAVORITO_ID repeats,
      // the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          // A FAVORITO_ID whose value is JSON null fails here with unexpectedNull, even if a valid
          // value appeared earlier.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "FAVORITO_ID", reader)
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent FAVORITO_ID leaves id null and fails with missingProperty; both failures are
    // JsonDataException naming the property and the JSON key.
    return DeleteFavoriteRequestDTO(
        id = id ?: throw Util.missingProperty("id", "FAVORITO_ID", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: DeleteFavoriteRequestDTO?) {
    // A null value is rejected rather than written as JSON null; nullSafe() wraps the adapter to
    // allow that.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("FAVORITO_ID")
    stringAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  /**
   * Capacity 46 is the label's exact length: 21 + 24 + 1 characters.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("DeleteFavoriteRequestDTO").append(')')
  }
}
