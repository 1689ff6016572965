/*
 * Converts SytezaContactQueryRequestDTO to and from JSON with Moshi. fromJson reads TELEFONO as a
 * required string and VERIFICADO as a nullable one, and records in a bit mask whether VERIFICADO
 * was present. It then builds the object through the Kotlin default-argument constructor, which is
 * found by reflection and cached in a field shared by all calls. toJson writes both keys in a
 * fixed order.
 */
package com.braroto.sendmoney_syteza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SytezaContactQueryRequestDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SytezaContactQueryRequestDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("TELEFONO", "VERIFICADO")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phone")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "verified")

  @Volatile
  private var constructorRef: Constructor<SytezaContactQueryRequestDTO>? = null

  override fun fromJson(reader: JsonReader): SytezaContactQueryRequestDTO {
    var phone: String? = null
    var verified: String? = null
    // Each set bit tells the default-argument constructor to use the declared default for that
    // parameter, so starting at -1 means every parameter defaults until its bit is cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "TELEFONO",
              reader)
        }
        1 -> {
          verified = nullableStringAdapter.fromJson(reader)
          // Clears bit 1, the verified parameter, so -1 becomes -3 and the value just read is used
          // instead of the default, even when that value is a JSON null.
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
    @Suppress("UNCHECKED_CAST")
    var localConstructor = constructorRef
    if (localConstructor == null) {
      localConstructor = SytezaContactQueryRequestDTO::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    return localConstructor!!.newInstance(
        phone ?: throw Util.missingProperty("phone", "TELEFONO", reader), 
        // value for verified
        verified, 
        // mask
        mask0, 
        // DefaultConstructorMarker
        null)
  }

  override fun toJson(writer: JsonWriter, value: SytezaContactQueryRequestDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("TELEFONO")
    stringAdapter.toJson(writer, value.phone)
    writer.name("VERIFICADO")
    nullableStringAdapter.toJson(writer, value.verified)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("SytezaContactQueryRequestDTO").append(')') }
}
