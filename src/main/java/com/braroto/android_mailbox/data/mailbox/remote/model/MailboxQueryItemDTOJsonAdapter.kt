/*
 * Converts MailboxQueryItemDTO to and from JSON for Moshi. toJson writes all twelve keys in a
 * fixed order. fromJson accepts keys in any order, matches them through options and keeps each
 * value in a local. A required field fails at once on an explicit null, and fails again at
 * construction if its key never appeared. Defaulted fields record that they were seen in a bit
 * mask, which goes with the values to the class's defaults constructor; that constructor is looked
 * up once by reflection and then cached.
 */
package com.braroto.android_mailbox.data.mailbox.remote.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class MailboxQueryItemDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MailboxQueryItemDTO>() {
  /**
   * Each name's position here is the index selectName returns, so the order must match branches 0
   * to 11 in fromJson; a name not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("API_ID",
      "FECHA", "LEIDO", "TITULO", "CONTENIDO", "URL_DOCUMENTO", "CATEGORIA_PRODUCTO",
      "CATEGORIA_DOCUMENTO", "NOTIF_HASH_ID", "TIENE_METADATOS", "IMPORTE", "DIVISA")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "apiID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "content")

  @Volatile
  private var constructorRef: Constructor<MailboxQueryItemDTO>? = null

  /**
   * Capacity 41 is the exact length of the result: 21 characters of prefix, 19 for the class name
   * and one for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MailboxQueryItemDTO").append(')')
    }

  override fun toJson(writer: JsonWriter, value: MailboxQueryItemDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("API_ID")
    stringAdapter.toJson(writer, value.apiID)
    writer.name("FECHA")
    stringAdapter.toJson(writer, value.date)
    writer.name("LEIDO")
    stringAdapter.toJson(writer, value.read)
    writer.name("TITULO")
    stringAdapter.toJson(writer, value.title)
    writer.name("CONTENIDO")
    nullableStringAdapter.toJson(writer, value.content)
    writer.name("URL_DOCUMENTO")
    nullableStringAdapter.toJson(writer, value.documentURL)
    writer.name("CATEGORIA_PRODUCTO")
    nullableStringAdapter.toJson(writer, value.productCategory)
    writer.name("CATEGORIA_DOCUMENTO")
    nullableStringAdapter.toJson(writer, value.documentCategory)
    writer.name("NOTIF_HASH_ID")
    stringAdapter.toJson(writer, value.notifHashID)
    writer.name("TIENE_METADATOS")
    nullableStringAdapter.toJson(writer, value.metadata)
    writer.name("IMPORTE")
    nullableStringAdapter.toJson(writer, value.ammount)
    writer.name("DIVISA")
    nullableStringAdapter.toJson(writer, value.currency)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): MailboxQueryItemDTO {
    reader.beginObject()
    var apiID: String? = null
    var date: String? = null
    var read: String? = null
    var title: String? = null
    var content: String? = null
    var documentURL: String? = null
    var productCategory: String? = null
    var documentCategory: String? = null
    var notifHashID: String? = null
    var metadata: String? = null
    var ammount: String? = null
    var currency: String? = null
    // Starts with all 32 bits set, which means use the default. Each defaulted field that is read
    // clears the bit at its constructor position. For example, reading URL_DOCUMENTO ANDs the mask
    // with 0xffffffdf, which clears bit 5, the sixth parameter, so the value read is used instead
    // of the default, even when that value is JSON null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for a required key throws here at once; a key that appears twice
          // keeps its last value.
          apiID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiID", "API_ID",
              reader)
        }

        1 -> {
          date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "FECHA", reader)
        }

        2 -> {
          read = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("read", "LEIDO", reader)
        }

        3 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "TITULO", reader)
        }

        4 -> {
          // content has no default and so sets no bit; if its key is absent the local stays null
          // and null is passed on.
          content = nullableStringAdapter.fromJson(reader)
        }

        5 -> {
          documentURL = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }

        6 -> {
          productCategory = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }

        7 -> {
          documentCategory = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }

        8 -> {
          notifHashID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notifHashID",
              "NOTIF_HASH_ID", reader)
        }

        9 -> {
          metadata = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }

        10 -> {
          ammount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }

        11 -> {
          currency = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue skips a nested object or array whole, so unknown keys of any shape are
          // ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The synthetic defaults constructor fills in every field whose bit is still set in mask0.
    val localConstructor: Constructor<MailboxQueryItemDTO> = this.constructorRef ?:
        MailboxQueryItemDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // A required local that is still null here means its key never appeared, so missingProperty
    // names both the property and its JSON key. Bits still set for required positions or for
    // content are not consulted, since those parameters have no default; the trailing null fills
    // the marker parameter.
    return localConstructor.newInstance(
      apiID ?: throw Util.missingProperty("apiID", "API_ID", reader),
      date ?: throw Util.missingProperty("date", "FECHA", reader),
      read ?: throw Util.missingProperty("read", "LEIDO", reader),
      title ?: throw Util.missingProperty("title", "TITULO", reader),
      content,
      documentURL,
      productCategory,
      documentCategory,
      notifHashID ?: throw Util.missingProperty("notifHashID", "NOTIF_HASH_ID", reader),
      metadata,
      ammount,
      currency,
      mask0,
      null
    )
  }
}
