/*
 * Converts JSON objects with nine upper-case string keys to and from ContractDataDTO through
 * Moshi. fromJson matches each key against options, reads its value with the one shared string
 * adapter and clears that key's bit in a mask. It then passes the values and the mask to the
 * default-argument constructor, which is looked up once and kept in constructorRef. toJson writes
 * the same nine keys in the same order, so list position, constructor parameter slot and mask bit
 * must stay aligned.
 */
package com.braroto.android_onboarding.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [ContractDataDTOJsonAdapter] is an [JsonAdapter] of [ContractDataDTO]
 */
class ContractDataDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ContractDataDTO>() {

    /**
     * The position in this list is the index selectName returns, and it is also that key's mask
     * bit and constructor slot. Inserting or reordering a name shifts all three.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "NUC_CONTRATO_ALERTAS",
        "NUC_CUENTA_CARGO",
        "IBAN",
        "MOVIL",
        "HORA_SMS_DESDE",
        "HORA_SMS_HASTA",
        "EMAIL",
        "TIPO_EMAIL",
        "TIENE_MAILBOX"
    )

    /**
     * Every field is a nullable String, so this one adapter serves all nine keys, although the
     * name passed belongs only to the first field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "nucContractAlert"
    )

    /**
     * Set on the first fromJson call. Threads that race here each repeat the lookup and find the
     * same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ContractDataDTO>? = null

    override fun fromJson(reader: JsonReader): ContractDataDTO {
        // Each bit still set in the mask makes the default constructor apply that parameter's default value
        var mask0 = -1
        // A value stays null when its key is absent from the input; its bit then stays set, so the
        // constructor uses the default instead.
        var nullableStringValue0: String? = null
        var nullableStringValue1: String? = null
        var nullableStringValue2: String? = null
        var nullableStringValue3: String? = null
        var nullableStringValue4: String? = null
        var nullableStringValue5: String? = null
        var nullableStringValue6: String? = null
        var nullableStringValue7: String? = null
        var nullableStringValue8: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    nullableStringValue0 = nullableStringAdapter.fromJson(reader)
                    // Index i clears bit i. If only NUC_CONTRATO_ALERTAS (0) and IBAN (2) arrive,
                    // the mask goes from -1 to 0xFFFFFFFE and then to 0xFFFFFFFA, which is -6, so
                    // the other seven parameters take their defaults. An explicit JSON null still
                    // clears the bit, and a repeated key overwrites the earlier value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    nullableStringValue1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    nullableStringValue2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    nullableStringValue3 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    nullableStringValue4 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    nullableStringValue5 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    nullableStringValue6 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    nullableStringValue7 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    nullableStringValue8 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                -1 -> {
                    // selectName returns -1 without consuming the unknown name, so the name must
                    // be skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Nine Strings, the Int mask and the marker class make up Kotlin's default-argument
        // constructor. If the DTO's parameters stop matching this list, the lookup throws
        // NoSuchMethodException.
        val localConstructor: Constructor<ContractDataDTO> = this.constructorRef
            ?: ContractDataDTO::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            nullableStringValue0,
            nullableStringValue1,
            nullableStringValue2,
            nullableStringValue3,
            nullableStringValue4,
            nullableStringValue5,
            nullableStringValue6,
            nullableStringValue7,
            nullableStringValue8,
            mask0,
            null
        )
    }

    /**
     * Every key is written even when its property is null; with serializeNulls off, Moshi drops
     * such a name. A null object throws here unless the adapter is wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: ContractDataDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("NUC_CONTRATO_ALERTAS")
        nullableStringAdapter.toJson(writer, value.nucContractAlert)
        writer.name("NUC_CUENTA_CARGO")
        nullableStringAdapter.toJson(writer, value.nucAccount)
        writer.name("IBAN")
        nullableStringAdapter.toJson(writer, value.iban)
        writer.name("MOVIL")
        nullableStringAdapter.toJson(writer, value.mobile)
        writer.name("HORA_SMS_DESDE")
        nullableStringAdapter.toJson(writer, value.hourFrom)
        writer.name("HORA_SMS_HASTA")
        nullableStringAdapter.toJson(writer, value.hourTo)
        writer.name("EMAIL")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("TIPO_EMAIL")
        nullableStringAdapter.toJson(writer, value.typeEmail)
        writer.name("TIENE_MAILBOX")
        nullableStringAdapter.toJson(writer, value.haveEmail)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(")
        append("ContractDataDTO")
        append(')')
    }
}
