/*
 * Converts ChangeEmailConfirmationRequestDTO to and from a JSON object with two required string
 * fields. fromJson reads the object in one pass and matches each name against the options table.
 * It keeps each value in a local nullable and builds the DTO only after endObject. toJson writes
 * the two keys in a fixed order. One String adapter taken from the Moshi instance handles both
 * values. An explicit null and a missing key both fail, but with different errors.
 */
package com.braroto.overview.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [ChangeEmailConfirmationRequestDTO] with  [Moshi].
 */
public class ChangeEmailConfirmationRequestDTOJsonAdapter(moshi: Moshi) :
  JsonAdapter<ChangeEmailConfirmationRequestDTO>() {
  /**
   * The index order here sets the selectName results: 0 is EMAIL and 1 is CODIGO_VALIDACION.
   * Reordering these names breaks the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("EMAIL", "CODIGO_VALIDACION")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  public override fun toString(): String {
      val sb = StringBuilder(55)
      sb.append("GeneratedJsonAdapter(").append("ChangeEmailConfirmationRequestDTO")
          .append(')')
      return sb.toString()
  }

  public override fun fromJson(reader: JsonReader): ChangeEmailConfirmationRequestDTO {
      var email: String? = null
      var confirmationCode: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          // An explicit JSON null fails at once with unexpectedNull, so a key that is present but
          // null is reported apart from a missing key.
          0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
              "EMAIL", reader)
          1 -> confirmationCode = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("confirmationCode", "CODIGO_VALIDACION", reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // A missing key is only detected here, once the whole object is read. If a key appears
      // twice, the later value overwrites the earlier one, so the last value wins.
      return ChangeEmailConfirmationRequestDTO(
          email = email ?: throw Util.missingProperty("email", "EMAIL", reader),
          confirmationCode = confirmationCode ?: throw Util.missingProperty("confirmationCode",
              "CODIGO_VALIDACION", reader)
      )
  }

  /**
   * A null value cannot be written directly; callers must use nullSafe() for that.
   */
  public override fun toJson(writer: JsonWriter, value: ChangeEmailConfirmationRequestDTO?) {
      if (value == null) {
        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("EMAIL")
      stringAdapter.toJson(writer, value.email)
      writer.name("CODIGO_VALIDACION")
      stringAdapter.toJson(writer, value.confirmationCode)
      writer.endObject()
  }
}
