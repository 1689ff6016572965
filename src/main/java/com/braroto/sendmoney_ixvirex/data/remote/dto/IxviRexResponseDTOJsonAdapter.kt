/*
 * Converts IxviRexResponseDTO to and from JSON with Moshi. fromJson reads keys by index into
 * locals and records in mask0 which optional keys appeared, then calls the data class's synthetic
 * default-argument constructor through reflection, so absent keys take their Kotlin defaults. That
 * constructor is looked up once and cached. toJson writes all five keys in a fixed order.
 */
package com.braroto.sendmoney_ixvirex.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class IxviRexResponseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<IxviRexResponseDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("RESULTADO",
      "PINHALCASH_NOT_SENT", "TICKET_IXVIREX", "FAVORITO_URL", "REFERENCIA_IXVIREX")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "result")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pinIxviRexNotSent")

  @Volatile
  private var constructorRef: Constructor<IxviRexResponseDTO>? = null

  override fun fromJson(reader: JsonReader): IxviRexResponseDTO {
    var result: String? = null
    var pinIxviRexNotSent: String? = null
    var ticketIxviRex: String? = null
    var favoriteURL: String? = null
    var referenceIxviRex: String? = null
    // Each set bit asks the constructor to use the default for that parameter index; starting at
    // -1 means all defaults until a present key clears its bit. Bit 0 belongs to result, which is
    // never cleared because result is always passed.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
              "RESULTADO", reader)
        }
        1 -> {
          pinIxviRexNotSent = nullableStringAdapter.fromJson(reader)
          // Clearing bit 1 marks the key as present even when its value is null. If only
          // TICKET_IXVIREX and FAVORITO_URL arrive, mask0 ends as 0xfffffff3.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          ticketIxviRex = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          favoriteURL = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          referenceIxviRex = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    var localConstructor = this.constructorRef
    if (localConstructor == null) {
      // The trailing Int and marker parameters select the compiler-generated constructor that
      // takes the default mask.
      localConstructor = IxviRexResponseDTO::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // The marker slot gets null; result still throws missingProperty when RESULTADO was absent,
    // since it has no default.
    return localConstructor!!.newInstance(
        result ?: throw Util.missingProperty("result", "RESULTADO", reader),
        pinIxviRexNotSent,
        ticketIxviRex,
        favoriteURL,
        referenceIxviRex,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: IxviRexResponseDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("RESULTADO")
    stringAdapter.toJson(writer, value.result)
    writer.name("PINHALCASH_NOT_SENT")
    nullableStringAdapter.toJson(writer, value.pinIxviRexNotSent)
    writer.name("TICKET_IXVIREX")
    nullableStringAdapter.toJson(writer, value.ticketIxviRex)
    writer.name("FAVORITO_URL")
    nullableStringAdapter.toJson(writer, value.favoriteURL)
    writer.name("REFERENCIA_IXVIREX")
    nullableStringAdapter.toJson(writer, value.referenceIxviRex)
    writer.endObject()
  }

  /**
   * Capacity 40 is the exact length of the built text.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("IxviRexResponseDTO").append(')')
    }
}
