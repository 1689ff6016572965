/*
 * Converts ParticularProvisionCheckResponseDTO to and from JSON, where each of its ten keys is
 * optional and may be null. fromJson stores each value it finds in a local and clears that key's
 * bit in an int mask. It then builds the DTO through a reflectively found constructor that takes
 * the values, the mask and a marker argument. That constructor is looked up on the first call and
 * kept in a volatile field for later calls. toJson always writes all ten keys, including the ones
 * that are null.
 */
package com.braroto.provision.data.particular.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ParticularProvisionCheckResponseDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ParticularProvisionCheckResponseDTO>() {
    /**
     * A key's position here is both its when branch index and its mask bit, so RESULTADO is index
     * 0 and bit 0, and BETA_PERMITIDO is index 9 and bit 9.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("RESULTADO", "CAMBIO_PIN_OBLIGATORIO", "MSISDN", "CGID", "NLICENCIA", "NEW_SHARED", "AVISO", "NOMBRE_PILA", "BETA_APUNTADO", "BETA_PERMITIDO")

    /**
     * This adapter is nullable, so a JSON null is accepted without error, unlike in the request
     * adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "result")

    /**
     * Marked volatile so that a constructor stored by one thread is visible to others. If two
     * threads race, both do the lookup and either result is stored.
     */
    @Volatile
    private var constructorRef: Constructor<ParticularProvisionCheckResponseDTO>? = null

    override fun fromJson(reader: JsonReader): ParticularProvisionCheckResponseDTO {
        var result: String? = null
        var changePIN: String? = null
        var msisdn: String? = null
        var cgid: String? = null
        var licence: String? = null
        var shared: String? = null
        var advice: String? = null
        var firstName: String? = null
        var betaOn: String? = null
        var betaAllowed: String? = null
        // mask0 starts at -1, with all 32 bits set. For example, an object holding only RESULTADO
        // and MSISDN clears bits 0 and 2, which leaves 0xFFFFFFFA.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present with JSON null still clears its bit, so the property
                    // is set to null explicitly instead of taking its default. Both routes give
                    // null because every default is null.
                    result = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    changePIN = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    msisdn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    cgid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    licence = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    shared = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    advice = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    betaOn = nullableStringAdapter.fromJson(reader)
                    // Index 8 clears bit 8, the value 256, which is the first bit outside the low
                    // byte.
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    betaAllowed = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, and the mask is left
                    // unchanged.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object must be closed before the DTO is built, so the reader is positioned after it
        // when fromJson returns.
        reader.endObject()
        // The synthetic defaults constructor fills in every property whose bit is still set in mask0
        @Suppress("LocalVariableName")
        val localConstructor: Constructor<ParticularProvisionCheckResponseDTO> =
            this.constructorRef ?:
                ParticularProvisionCheckResponseDTO::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Stores the constructor once it is found, so later calls skip the reflective
                    // lookup.
                    this.constructorRef = it }
        // Arguments follow the looked-up signature: the ten values in property order, then mask0,
        // then null for the marker parameter. A value whose bit is still set is ignored in favour
        // of the property's default.
        return localConstructor.newInstance(
            result,
            changePIN,
            msisdn,
            cgid,
            licence,
            shared,
            advice,
            firstName,
            betaOn,
            betaAllowed,
            mask0,
            null,
        )
    }

    /**
     * Writes every key even when its property is null, so a DTO with no values becomes ten keys
     * mapped to null. A null DTO throws instead.
     */
    override fun toJson(writer: JsonWriter, value_: ParticularProvisionCheckResponseDTO?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("RESULTADO")
        nullableStringAdapter.toJson(writer, value_.result)
        writer.name("CAMBIO_PIN_OBLIGATORIO")
        nullableStringAdapter.toJson(writer, value_.changePIN)
        writer.name("MSISDN")
        nullableStringAdapter.toJson(writer, value_.MSISDN)
        writer.name("CGID")
        nullableStringAdapter.toJson(writer, value_.cGID)
        writer.name("NLICENCIA")
        nullableStringAdapter.toJson(writer, value_.licence)
        writer.name("NEW_SHARED")
        nullableStringAdapter.toJson(writer, value_.shared)
        writer.name("AVISO")
        nullableStringAdapter.toJson(writer, value_.advice)
        writer.name("NOMBRE_PILA")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("BETA_APUNTADO")
        nullableStringAdapter.toJson(writer, value_.betaOn)
        writer.name("BETA_PERMITIDO")
        nullableStringAdapter.toJson(writer, value_.betaAllowed)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target class. The 57 is only the initial buffer capacity.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("ParticularProvisionCheckResponseDTO").append(')')
    }
}
