/*
 * Converts ClientEmailDTO to and from JSON. fromJson matches keys against three names and reads
 * values through a String adapter or a ConfigurationOTPDTO adapter. It records each key seen in a
 * bit mask, then builds the object through a cached default-arguments constructor. toJson writes
 * the three keys in the same order.
 */
package com.braroto.overview.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClientEmailDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClientEmailDTO>() {
    /**
     * Indexes 0, 1 and 2 here are also the mask bits 0, 1 and 2 that fromJson clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("VALIDADO",
        "DIRECCION", "CONFIGURACION_OTP")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "validated")

    /**
     * The nested object is handled by whatever adapter the Moshi instance supplies for
     * ConfigurationOTPDTO.
     */
    private val nullableConfigurationOTPDTOAdapter: JsonAdapter<ConfigurationOTPDTO?> =
        moshi.adapter(ConfigurationOTPDTO::class.java, emptySet(), "configurationOTP")

    @Volatile
    private var constructorRef: Constructor<ClientEmailDTO>? = null

    /**
     * 36 is the exact length: 21 + 14 + 1 characters.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("ClientEmailDTO").append(')') }

    override fun fromJson(reader: JsonReader): ClientEmailDTO {
        reader.beginObject()
        var validated: String? = null
        var email: String? = null
        var configurationOTP: ConfigurationOTPDTO? = null
        // For example, JSON with VALIDADO and CONFIGURACION_OTP but no DIRECCION clears bits 0 and
        // 2, giving 0xfffffffa, so email takes its default of null.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    validated = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    configurationOTP = nullableConfigurationOTPDTOAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The parameters are the three fields, the int mask and the default-constructor
            // marker. The constructor is looked up once and kept in constructorRef.
            localConstructor = ClientEmailDTO::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, ConfigurationOTPDTO::class.java, Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructor
        }

        return localConstructor!!.newInstance(validated, email, configurationOTP, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ClientEmailDTO?) {
        // Writing a null DTO is refused here; a nullSafe wrapper is needed for that case.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("VALIDADO")
        nullableStringAdapter.toJson(writer, value.validated)
        writer.name("DIRECCION")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("CONFIGURACION_OTP")
        nullableConfigurationOTPDTOAdapter.toJson(writer, value.configurationOTP )
        writer.endObject()
    }
}
