/*
 * Moshi JSON adapter that turns a second-factor provisioning response into
 * ParticularProvisionSecondFactorResponseDTO and writes one back out. All four properties are
 * nullable strings and share one String adapter. fromJson matches keys by their index in options
 * and records in a bitmask which ones appeared. It then calls the DTO's synthetic defaults
 * constructor with that mask, so missing keys take their Kotlin defaults.
 */
package com.braroto.provision.data.particular.remote.dto

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ParticularProvisionSecondFactorResponseDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ParticularProvisionSecondFactorResponseDTO>() {
  /**
   * The order of these names sets the index that selectName returns, so it must match the cases in
   * fromJson and the mask bit each case clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("RESULTADO", "CAMBIO_PIN_OBLIGATORIO", "MSISDN",
      "CGID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "result")

  @Volatile
  private var constructorRef: Constructor<ParticularProvisionSecondFactorResponseDTO>? = null

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("ParticularProvisionSecondFactorResponseDTO")
      append(')')
    }

  override fun fromJson(reader: JsonReader): ParticularProvisionSecondFactorResponseDTO {
    reader.beginObject()
    // Each cleared bit marks a property present in the JSON; absent ones get their default values.
    var mask0 = -1
    var result: String? = null
    var changePin: String? = null
    var msisdn: String? = null
    var cgid: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          result = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          changePin = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          msisdn = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          cgid = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped as well, so the reader stays on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The signature is the four properties plus the int mask and the marker type that Moshi uses
    // to pick the synthetic defaults constructor.
    val localConstructor: Constructor<ParticularProvisionSecondFactorResponseDTO> =
        this.constructorRef ?: ParticularProvisionSecondFactorResponseDTO::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        result,
        changePin,
        msisdn,
        cgid,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ParticularProvisionSecondFactorResponseDTO?) {
    // Null DTOs are rejected here; only nullSafe() lets them be written.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four keys are written in a fixed order, whichever ones were present when the object was
    // read.
    writer.beginObject()
    writer.name("RESULTADO")
    this.nullableStringAdapter.toJson(writer, value.result)
    writer.name("CAMBIO_PIN_OBLIGATORIO")
    this.nullableStringAdapter.toJson(writer, value.changePIN)
    writer.name("MSISDN")
    this.nullableStringAdapter.toJson(writer, value.MSISDN)
    writer.name("CGID")
    this.nullableStringAdapter.toJson(writer, value.cGID)
    writer.endObject()
  }
}
