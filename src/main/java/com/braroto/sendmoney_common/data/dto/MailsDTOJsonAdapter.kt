/*
 * Converts between MailsDTO and a JSON object with the single required key MAIL. fromJson skips
 * unknown keys and fails if MAIL is null or absent. toJson rejects a null DTO unless the adapter
 * is wrapped with nullSafe().
 */
package com.braroto.sendmoney_common.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MailsDTOJsonAdapter(moshi: Moshi) : JsonAdapter<MailsDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("MAIL")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "mail")

  override fun fromJson(reader: JsonReader): MailsDTO {
    reader.beginObject()
    var mail: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          mail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mail", "MAIL",
              reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key is consumed name first, then value, so the reader ends up at the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MailsDTO(mail = mail ?: throw Util.missingProperty("mail", "MAIL", reader))
  }

  override fun toJson(writer: JsonWriter, value: MailsDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("MAIL")
    stringAdapter.toJson(writer, value.mail)
    writer.endObject()
  }

  /**
   * Capacity 30 is the exact length of the result: 21 characters of prefix, 8 for MailsDTO and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("MailsDTO").append(')')
  }
}
