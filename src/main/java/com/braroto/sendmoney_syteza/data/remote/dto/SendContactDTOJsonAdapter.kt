/*
 * Converts SendContactDTO to and from a JSON object with the SYTEZA_MOVIL_BENEFICIARIO and
 * SYTEZA_NOMBRE_BENEFICIARIO keys. Each value is handed to a nullable String adapter taken from
 * the supplied Moshi. Reading records which keys appeared in a bitmask and builds the object
 * through a reflective constructor that applies defaults for the rest. Writing always emits both
 * keys.
 */
package com.braroto.sendmoney_syteza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SendContactDTOJsonAdapter(moshi: Moshi) : JsonAdapter<SendContactDTO>() {
    /**
     * The order matters: selectName returns 0 for the phone key, 1 for the name key and -1 for
     * anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("SYTEZA_MOVIL_BENEFICIARIO", "SYTEZA_NOMBRE_BENEFICIARIO")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "phone")

    @Volatile
    private var constructorRef: Constructor<SendContactDTO>? = null

    override fun fromJson(reader: JsonReader): SendContactDTO {
        var phone: String? = null
        var name: String? = null
        // Each set bit marks a property left to its default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    // This clears bit 0, so phone comes from the JSON even when the value there is
                    // null. A repeated key overwrites the earlier value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // With only the phone key present, mask0 ends as -2, so bit 1 stays set and
                    // name keeps its default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<SendContactDTO> = this.constructorRef
            ?: SendContactDTO::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter. For each bit still set in mask0, the
        // constructor uses that property's declared default.
        return localConstructor.newInstance(phone, name, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: SendContactDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("SYTEZA_MOVIL_BENEFICIARIO")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("SYTEZA_NOMBRE_BENEFICIARIO")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SendContactDTO)"
}
