/*
 * Moshi adapter for the debtor contact DTO. Because both properties have defaults, fromJson
 * records in mask0 which keys were read and builds the object through the cached defaults
 * constructor. toJson writes both keys every time, including nulls.
 */
package com.braroto.sendmoney_syteza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RequestContactDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestContactDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("SYTEZA_MOVIL_DEUDOR",
      "SYTEZA_NOMBRE_DEUDOR")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "phone")

  @Volatile
  private var constructorRef: Constructor<RequestContactDTO>? = null

  override fun fromJson(reader: JsonReader): RequestContactDTO {
    var phone: String? = null
    var name: String? = null
    // Bit 0 stands for phone and bit 1 for name, and a set bit makes the constructor apply the
    // default. For example, input with only SYTEZA_MOVIL_DEUDOR leaves -1 and 0xFFFFFFFE = -2, so
    // bit 1 stays set and name takes its default of null.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          phone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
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
    // Looked up once per adapter and then reused. The two String parameters, the Int mask and the
    // marker must match the shape of the DTO's constructor.
    val localConstructor: Constructor<RequestContactDTO> = this.constructorRef ?:
        RequestContactDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        phone,
        name,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: RequestContactDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("SYTEZA_MOVIL_DEUDOR")
    nullableStringAdapter.toJson(writer, value.phone)
    writer.name("SYTEZA_NOMBRE_DEUDOR")
    nullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RequestContactDTO").append(')') }
}
