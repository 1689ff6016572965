/*
 * Converts between EnterpriseProvisionInitResponseDTO and a JSON object with the keys RESULTADO,
 * CAMBIO_PIN_OBLIGATORIO, MSISDN, CGID and NACTIVA, all treated as nullable strings. fromJson
 * copies each known key into a local and records in a bit mask which keys appeared. It then builds
 * the DTO through its Kotlin defaults constructor, which is found by reflection once and cached.
 * toJson writes the five keys back in a fixed order.
 */
package com.braroto.provision.data.enterprise.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Adaptador Moshi para respuesta del servicio enterprise.
 */
class EnterpriseProvisionInitResponseDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EnterpriseProvisionInitResponseDTO>() {

    /**
     * The position of each name here is the index that selectName returns and that the when in
     * fromJson switches on, so reordering this list means renumbering the branches and their mask
     * bits.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("RESULTADO", "CAMBIO_PIN_OBLIGATORIO", "MSISDN", "CGID", "NACTIVA")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "result")

    @Volatile
    private var constructorRef: Constructor<EnterpriseProvisionInitResponseDTO>? = null

    /**
     * The capacity of 56 is the exact length of the result: 21 characters of prefix, 34 of class
     * name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("EnterpriseProvisionInitResponseDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): EnterpriseProvisionInitResponseDTO {
        var result: String? = null
        var changePin: String? = null
        var msisdn: String? = null
        var cgid: String? = null
        var active: String? = null
        // Cada bit a 1 indica un parámetro que toma su valor por defecto en el constructor.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 tells the constructor that RESULTADO was present, so the
                    // parsed value is used even when it is a JSON null. For example, if only
                    // RESULTADO and MSISDN arrive, the mask ends as 0xFFFFFFFA, and bits 1, 3 and
                    // 4 still ask for parameter defaults.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    changePin = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    msisdn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    cgid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    active = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so the name is
                    // skipped first and then its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The constructor is resolved on first use and kept in the volatile field. Concurrent
        // first calls may each resolve it, which only repeats the lookup. The trailing Int and
        // marker parameters are the mask and the placeholder that Kotlin appends to constructors
        // with defaults.
        val localConstructor: Constructor<EnterpriseProvisionInitResponseDTO> = this.constructorRef
            ?: EnterpriseProvisionInitResponseDTO::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // The final null fills the marker parameter.
        return localConstructor.newInstance(
            result,
            changePin,
            msisdn,
            cgid,
            active,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: EnterpriseProvisionInitResponseDTO?) {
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
        writer.name("NACTIVA")
        nullableStringAdapter.toJson(writer, value.nActiva)
        writer.endObject()
    }
}
