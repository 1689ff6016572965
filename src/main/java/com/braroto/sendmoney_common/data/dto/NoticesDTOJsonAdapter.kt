/*
 * Converts NoticesDTO to and from JSON; its MOVIL and MAILS keys are both optional and nullable.
 * fromJson records in a bitmask which keys appeared. It then builds the object through the
 * synthetic default-argument constructor, so parameters that were absent take their declared
 * defaults. MAILS elements go through the adapter Moshi supplies for List<MailsDTO>. The
 * constructor is looked up on the first read and reused from constructorRef after that.
 */
package com.braroto.sendmoney_common.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NoticesDTOJsonAdapter(moshi: Moshi) : JsonAdapter<NoticesDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("MOVIL", "MAILS")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "mobile")

  private val nullableListOfMailsDTOAdapter: JsonAdapter<List<MailsDTO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MailsDTO::class.java), emptySet(),
      "mails")

  @Volatile
  private var constructorRef: Constructor<NoticesDTO>? = null

  override fun fromJson(reader: JsonReader): NoticesDTO {
    reader.beginObject()
    var mobile: String? = null
    var mails: List<MailsDTO>? = null
    // A set bit tells the synthetic constructor to use that parameter's default value.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // MOVIL
          mobile = nullableStringAdapter.fromJson(reader)
          // Clears bit 0 so MOVIL is used as passed. With only MOVIL present the mask ends as
          // 0xfffffffe, which is -2, and MAILS falls back to its default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          // MAILS
          mails = nullableListOfMailsDTOAdapter.fromJson(reader)
          // Clears bit 1. With both keys present the mask ends as -4 and no defaults apply.
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val constructor: Constructor<NoticesDTO> = this.constructorRef ?:
        NoticesDTO::class.java.getDeclaredConstructor(String::class.java, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
            it }
    // The trailing null fills the marker parameter. Both defaults are null, so an absent key and
    // an explicit JSON null give the same object.
    return constructor.newInstance(mobile, mails, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: NoticesDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("MOVIL")
    nullableStringAdapter.toJson(writer, value.mobile)
    writer.name("MAILS")
    nullableListOfMailsDTOAdapter.toJson(writer, value.mails)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("NoticesDTO").append(')')
  }
}
