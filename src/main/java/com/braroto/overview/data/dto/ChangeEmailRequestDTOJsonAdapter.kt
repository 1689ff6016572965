/*
 * Converts ChangeEmailRequestDTO to and from a JSON object with two required string keys, EMAIL
 * and REENVIO. fromJson collects the values in one pass over the object, skipping unknown names.
 * It builds the DTO after endObject and fails if either value is null or missing. toJson writes
 * the two keys in the same order through one shared String adapter. Reordering the options table
 * breaks the index mapping that fromJson depends on.
 */
package com.braroto.overview.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [ChangeEmailRequestDTO] with [Moshi].
 */
public class ChangeEmailRequestDTOJsonAdapter(moshi: Moshi) :
  JsonAdapter<ChangeEmailRequestDTO>() {
  /**
   * Position in this list is the index selectName returns: 0 for EMAIL and 1 for REENVIO.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("EMAIL", "REENVIO")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  public override fun toString(): String {
      val sb = StringBuilder(43)
      sb.append("GeneratedJsonAdapter(").append("ChangeEmailRequestDTO").append(')')
      return sb.toString()
  }

  public override fun fromJson(reader: JsonReader): ChangeEmailRequestDTO {
      var email: String? = null
      var resend: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
              "EMAIL", reader)
          // REENVIO is required like EMAIL; a null value throws here instead of falling back to
          // any default.
          1 -> resend = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("resend", "REENVIO", reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // Both checks run only after the whole object is consumed. For example, {"EMAIL":"a"} reads
      // cleanly and then fails here because REENVIO is missing.
      return ChangeEmailRequestDTO(
          email = email ?: throw Util.missingProperty("email", "EMAIL", reader),
          resend = resend ?: throw Util.missingProperty("resend", "REENVIO", reader)
      )
  }

  public override fun toJson(writer: JsonWriter, value: ChangeEmailRequestDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
      writer.beginObject()
      writer.name("EMAIL")
      stringAdapter.toJson(writer, value.email)
      writer.name("REENVIO")
      stringAdapter.toJson(writer, value.resend)
      writer.endObject()
  }
}
