/*
 * Converts the phone JSON object to and from ClientPhoneDTO. fromJson reads the five known keys in
 * any order, skips others, and delegates the nested OTP configuration to its own adapter. Because
 * every property has a default, it tracks which keys appeared in a bit mask and builds the object
 * through the reflective default-argument constructor. toJson writes the five keys in a fixed
 * order.
 */
package com.braroto.overview.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class ClientPhoneDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClientPhoneDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("VALIDADO",
      "CODIGO_PAIS", "PREFIJO", "NUMERO", "CONFIGURACION_OTP")

  /**
   * This one nullable adapter is shared by all four string fields, so any of them may hold an
   * explicit JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "validated")

  private val nullableConfigurationOTPDTOAdapter: JsonAdapter<ConfigurationOTPDTO?> =
      moshi.adapter(ConfigurationOTPDTO::class.java, emptySet(), "configurationOTP")

  @Volatile
  private var constructorRef: Constructor<ClientPhoneDTO>? = null

  override fun fromJson(reader: JsonReader): ClientPhoneDTO {
    var validated: String? = null
    var countryCode: String? = null
    var prefix: String? = null
    var phone: String? = null
    var configurationOTP: ConfigurationOTPDTO? = null
    // Bits 0 through 4 match the five constructor parameters, and a bit left set makes the
    // constructor apply that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          validated = nullableStringAdapter.fromJson(reader)
          // For example, if only NUMERO appears, only bit 3 is cleared, leaving mask0 at
          // 0xfffffff7, so the other four fields fall back to their defaults.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          countryCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          prefix = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          phone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          configurationOTP = nullableConfigurationOTPDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // The constructor is looked up once and cached in constructorRef; the trailing null fills the
    // DefaultConstructorMarker slot.
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        ClientPhoneDTO::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java,
            ConfigurationOTPDTO::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // No field is required, so an empty JSON object yields an instance whose fields all hold their
    // defaults.
    return localConstructor.newInstance(
        validated,
        countryCode,
        prefix,
        phone,
        configurationOTP,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ClientPhoneDTO?) {
    // Callers must wrap this adapter with nullSafe to accept a null value.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("VALIDADO")
    nullableStringAdapter.toJson(writer, value.validated)
    writer.name("CODIGO_PAIS")
    nullableStringAdapter.toJson(writer, value.countryCode)
    writer.name("PREFIJO")
    nullableStringAdapter.toJson(writer, value.prefix)
    writer.name("NUMERO")
    nullableStringAdapter.toJson(writer, value.phone)
    writer.name("CONFIGURACION_OTP")
    nullableConfigurationOTPDTOAdapter.toJson(writer, value.configurationOTP)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ClientPhoneDTO").append(')') }
}
