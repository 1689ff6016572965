/*
 * Reads and writes PreauthorizeResponseDTO with the same pattern as the PreauthorizeDTO adapter:
 * two keys, a presence mask and a cached reflective constructor. Each nested object goes to a
 * single PreauthorizeDTO adapter from the Moshi instance, so the nested object's own reading and
 * writing rules apply under both keys.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.preauthorize

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PreauthorizeResponseDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreauthorizeResponseDTO>() {

    @Volatile
    private var constructorRef: Constructor<PreauthorizeResponseDTO>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "PREAUTORIZADO_CUENTA",
        "PREAUTORIZADO_TARJETA"
    )

    /**
     * Moshi resolves this to the adapter for PreauthorizeDTO, and the same instance handles both
     * the account and the card key.
     */
    private val nullablePreauthorizeDTOAdapter: JsonAdapter<PreauthorizeDTO?> = moshi.adapter(
        PreauthorizeDTO::class.java,
        emptySet(),
        "preauthorizeAccount"
    )

    override fun fromJson(reader: JsonReader): PreauthorizeResponseDTO {
        var preauthorizeAccount: PreauthorizeDTO? = null
        var preauthorizeCard: PreauthorizeDTO? = null
        // Bit cleared for every property read; the synthetic constructor applies defaults to the rest
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 clears bit 0 and index 1 clears bit 1. An object with only
            // PREAUTORIZADO_TARJETA leaves mask0 at -3 (0xfffffffd), so only the card property
            // comes from the read value.
            when (reader.selectName(options)) {
                0 -> {
                    preauthorizeAccount = nullablePreauthorizeDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffeL.toInt()
                }
                1 -> {
                    preauthorizeCard = nullablePreauthorizeDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffdL.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Parameters are the two properties, then the int mask and the marker type. They must
        // match the class's default-arguments constructor.
        val localConstructor: Constructor<PreauthorizeResponseDTO> = this.constructorRef
            ?: PreauthorizeResponseDTO::class.java.getDeclaredConstructor(
                PreauthorizeDTO::class.java,
                PreauthorizeDTO::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        return localConstructor.newInstance(
            preauthorizeAccount,
            preauthorizeCard,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: PreauthorizeResponseDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always named, account before card, even when a property is null.
        writer.beginObject()
        writer.name("PREAUTORIZADO_CUENTA")
        nullablePreauthorizeDTOAdapter.toJson(writer, value.preauthorizeAccount)
        writer.name("PREAUTORIZADO_TARJETA")
        nullablePreauthorizeDTOAdapter.toJson(writer, value.preauthorizeCard)
        writer.endObject()
    }

    /**
     * 45 equals the 21-character prefix, the 23-character class name and the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("PreauthorizeResponseDTO").append(')')
    }
}
