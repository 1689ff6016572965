/*
 * Converts ReceiverDTO to and from a JSON object with NOMBRE, DOCUMENTO, DIRECCION, LOCALIDAD and
 * CODIGO_POSTAL. Reading loops over the names, stores each value in a local, and clears one bit of
 * a mask for each optional field seen. After the object ends, it builds the receiver through a
 * cached reflected constructor that takes the mask and applies defaults for fields still flagged.
 * Writing emits all five names in a fixed order.
 */
package com.braroto.sendmoney_common.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class ReceiverDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReceiverDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("NOMBRE", "DOCUMENTO",
      "DIRECCION", "LOCALIDAD", "CODIGO_POSTAL")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "document")

  @Volatile
  private var constructorRef: Constructor<ReceiverDTO>? = null

  override fun fromJson(reader: JsonReader): ReceiverDTO {
    var name: String? = null
    var document: String? = null
    var address: String? = null
    var location: String? = null
    var postalCode: String? = null
    // Bit n stands for constructor parameter n, so NOMBRE clears no bit and the four optional
    // fields use bits 1 to 4. An object with only NOMBRE and DIRECCION ends with mask 0xfffffffb,
    // so document, location and postalCode take their null defaults.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "NOMBRE",
              reader)
        }
        1 -> {
          // A JSON null still clears the bit, so the explicit null is passed instead of the
          // default; both are null for this class.
          document = nullableStringAdapter.fromJson(reader)
          // Clears this parameter's bit so the constructor keeps the given value.
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          address = nullableStringAdapter.fromJson(reader)
          // Clears this parameter's bit so the constructor keeps the given value.
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          location = nullableStringAdapter.fromJson(reader)
          // Clears this parameter's bit so the constructor keeps the given value.
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          postalCode = nullableStringAdapter.fromJson(reader)
          // Clears this parameter's bit so the constructor keeps the given value.
          mask = mask and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // The parameter types must match the five String fields, then the mask Int and the marker, in
    // declaration order, or the lookup throws.
    val localConstructor: Constructor<ReceiverDTO> = this.constructorRef ?:
        ReceiverDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    return localConstructor.newInstance(
        name ?: throw Util.missingProperty("name", "NOMBRE", reader),
        document,
        address,
        location,
        postalCode,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ReceiverDTO?) {
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("NOMBRE")
    stringAdapter.toJson(writer, value!!.name)
    writer.name("DOCUMENTO")
    nullableStringAdapter.toJson(writer, value.document)
    writer.name("DIRECCION")
    nullableStringAdapter.toJson(writer, value.address)
    writer.name("LOCALIDAD")
    nullableStringAdapter.toJson(writer, value.location)
    writer.name("CODIGO_POSTAL")
    nullableStringAdapter.toJson(writer, value.postalCode)
    writer.endObject()
  }

  /**
   * The capacity of 33 matches the length of the returned text.
   */
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("ReceiverDTO").append(')')
  }
}
