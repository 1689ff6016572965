/*
 * Converts MailboxQueryRequestDTO to and from JSON for Moshi, and hands the nested amounts to the
 * adapter Moshi supplies for AmountDTO. All six fields are optional, so fromJson never reports a
 * missing property. Instead it records in a bit mask which keys were seen, and the class's
 * defaults constructor fills in the rest.
 */
package com.braroto.android_mailbox.data.mailbox.remote.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class MailboxQueryRequestDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MailboxQueryRequestDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("PAGINA", "TEXTO",
      "FECHA_INICIO", "FECHA_FIN", "IMPORTE_MIN", "IMPORTE_MAX")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "page")

  private val nullableAmountDTOAdapter: JsonAdapter<AmountDTO?> = moshi.adapter(AmountDTO::class.java,
      emptySet(), "minAmount")

  /**
   * Holds the defaults constructor after the first fromJson. It takes the six values, the mask and
   * a marker, matching the lookup in fromJson.
   */
  @Volatile
  private var constructorRef: Constructor<MailboxQueryRequestDTO>? = null

  /**
   * Capacity 44 is the exact length of the result: 21 prefix characters, 22 for the class name and
   * one for the parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("MailboxQueryRequestDTO").append(')')
    }

  override fun toJson(writer: JsonWriter, value: MailboxQueryRequestDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written in declaration order, and null properties are passed to the nullable
    // adapters as they are.
    writer.beginObject()
    writer.name("PAGINA")
    nullableStringAdapter.toJson(writer, value.page)
    writer.name("TEXTO")
    nullableStringAdapter.toJson(writer, value.searchText)
    writer.name("FECHA_INICIO")
    nullableStringAdapter.toJson(writer, value.startDate)
    writer.name("FECHA_FIN")
    nullableStringAdapter.toJson(writer, value.endDate)
    writer.name("IMPORTE_MIN")
    nullableAmountDTOAdapter.toJson(writer, value.minAmount)
    writer.name("IMPORTE_MAX")
    nullableAmountDTOAdapter.toJson(writer, value.maxAmount)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): MailboxQueryRequestDTO {
    reader.beginObject()
    var page: String? = null
    var searchText: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var minAmount: AmountDTO? = null
    var maxAmount: AmountDTO? = null
    // Bit i stands for the i-th constructor parameter. For {"PAGINA":"2"} only bit 0 is cleared:
    // -1 ANDed with 0xfffffffe gives -2, so page is "2" and the other five fields take their
    // defaults. For an empty object mask0 stays -1 and every field is defaulted.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          page = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          searchText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          startDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          endDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        4 -> {
          // The nested value is read by the AmountDTO adapter; an explicit null still clears bit
          // 4, just as a value does.
          minAmount = nullableAmountDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }

        5 -> {
          maxAmount = nullableAmountDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The synthetic defaults constructor fills in every field whose bit is still set in mask0.
    val localConstructor: Constructor<MailboxQueryRequestDTO> = this.constructorRef ?:
        MailboxQueryRequestDTO::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, AmountDTO::class.java,
        AmountDTO::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The trailing null fills the marker parameter that only the synthetic defaults constructor
    // declares.
    return localConstructor.newInstance(
        page,
        searchText,
        startDate,
        endDate,
        minAmount,
        maxAmount,
        mask0,
        null
    )
  }
}
