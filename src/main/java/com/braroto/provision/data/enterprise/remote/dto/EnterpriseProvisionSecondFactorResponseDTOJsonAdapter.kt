/*
 * Converts between JSON and EnterpriseProvisionSecondFactorResponseDTO with Moshi. Reading matches
 * keys against a fixed option list and records which of the four fields appeared in a bit mask.
 * That mask is passed to the data class's default-argument constructor, which is found by
 * reflection and then cached. Writing always emits all four keys in a fixed order through one
 * shared nullable String adapter.
 */
package com.braroto.provision.data.enterprise.remote.dto

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EnterpriseProvisionSecondFactorResponseDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EnterpriseProvisionSecondFactorResponseDTO>() {
  /**
   * The order here sets the indices selectName returns, so it must match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("RESULTADO",
      "CAMBIO_PIN_OBLIGATORIO", "MSISDN", "CGID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "result")

  @Volatile
  private var constructorRef: Constructor<EnterpriseProvisionSecondFactorResponseDTO>? = null

  override fun fromJson(reader: JsonReader): EnterpriseProvisionSecondFactorResponseDTO {
    // Starts with every bit set, meaning every parameter uses its default, and each key read
    // clears its bit. For example, reading only RESULTADO and MSISDN clears bits 0 and 2, leaving
    // changePIN and cGID at their null defaults.
    var mask0 = -1
    var result: String? = null
    var changePIN: String? = null
    var MSISDN: String? = null
    var cGID: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result = nullableStringAdapter.fromJson(reader)
          // Marks parameter 0 as present
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          changePIN = nullableStringAdapter.fromJson(reader)
          // Marks parameter 1 as present
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          MSISDN = nullableStringAdapter.fromJson(reader)
          // Marks parameter 2 as present
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          cGID = nullableStringAdapter.fromJson(reader)
          // Marks parameter 3 as present
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The reflective lookup takes the four strings, the int mask and the marker type; it runs on
    // the first call and the cached constructor is reused after.
    val constructorRef = this.constructorRef ?:
        EnterpriseProvisionSecondFactorResponseDTO::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return constructorRef.newInstance(
        result,
        changePIN,
        MSISDN,
        cGID,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: EnterpriseProvisionSecondFactorResponseDTO?) {
    // A null DTO is refused here rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("RESULTADO")
    nullableStringAdapter.toJson(writer, value.result)
    writer.name("CAMBIO_PIN_OBLIGATORIO")
    nullableStringAdapter.toJson(writer, value.changePIN)
    writer.name("MSISDN")
    nullableStringAdapter.toJson(writer, value.MSISDN)
    writer.name("CGID")
    nullableStringAdapter.toJson(writer, value.cGID)
    writer.endObject()
  }

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("EnterpriseProvisionSecondFactorResponseDTO").append(')') }
}
