/*
 * Converts a mailbox item's metadata between a sixteen-key, upper-case JSON object and
 * MailboxItemMetadataResponseDTO using Moshi. fromJson reads the object once. It matches each key
 * to an index in options, reads the value as a nullable string and clears that index's bit in a
 * mask. It then builds the DTO through a defaults constructor, found by reflection and cached in
 * constructorRef, so keys that never appear get the class's own defaults. toJson writes the same
 * keys back in the same order. The order of options, the when branches, the mask bits and the
 * constructor arguments must stay aligned.
 */
package com.braroto.android_mailbox.data.mailbox.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class MailboxItemMetadataResponseDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<MailboxItemMetadataResponseDTO>() {
    /**
     * A key's position in this list is the index selectName returns, the bit cleared in mask0 and
     * the argument's position in newInstance, so inserting a key means renumbering all three.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "TIPO",
        "TOKEN",
        "TEXTO",
        "TITULO",
        "URL",
        "COUNT",
        "TARJETA",
        "CLAVE_MOVIMIENTO",
        "ACCION",
        "URL_IMPACTO_1",
        "URL_IMPACTO_2",
        "URL_IMPACTO_3",
        "URL_ICONO",
        "URL_ICONO_OSCURO",
        "URL_LOTTIE",
        "TTL"
    )

    /**
     * One adapter serves all sixteen properties; it is nullable, so a JSON null reads as null
     * instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "type"
    )

    @Volatile
    private var constructorRef: Constructor<MailboxItemMetadataResponseDTO>? = null

    override fun fromJson(reader: JsonReader): MailboxItemMetadataResponseDTO {
        // Every local starts as null; for a key that never appears the null is ignored, because
        // its mask bit stays set and the constructor uses the default instead.
        var type: String? = null
        var token: String? = null
        var text: String? = null
        var title: String? = null
        var url: String? = null
        var count: String? = null
        var cardNumber: String? = null
        var movementKey: String? = null
        var action: String? = null
        var urlImpact1: String? = null
        var urlImpact2: String? = null
        var urlImpact3: String? = null
        var urlIcon: String? = null
        var urlIconDark: String? = null
        var urlLottie: String? = null
        var ttl: String? = null
        // Each cleared bit marks a property read from the JSON; set bits take the constructor's default
        var mask0 = -1
        // Fails if the current JSON value is not an object.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options; a duplicate key overwrites the
            // earlier value and clears the same bit again.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so the DTO holds null here
                    // rather than the property's default.
                    type = nullableStringAdapter.fromJson(reader)
                    // 0XFFFFFFFE clears bit 0, and each later branch clears bit n for option n,
                    // e.g. index 8 uses 0XFFFFFEFF.
                    mask0 = mask0 and 0XFFFFFFFE.toInt()
                }

                1 -> {
                    token = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0XFFFFFFFD.toInt()
                }

                2 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0XFFFFFFFB.toInt()
                }

                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0XFFFFFFF7.toInt()
                }

                4 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0XFFFFFFEF.toInt()
                }

                5 -> {
                    count = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0XFFFFFFDF.toInt()
                }

                6 -> {
                    cardNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0XFFFFFFBF.toInt()
                }

                7 -> {
                    movementKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0XFFFFFF7F.toInt()
                }

                8 -> {
                    action = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0XFFFFFEFF.toInt()
                }

                9 -> {
                    urlImpact1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0XFFFFFDFF.toInt()
                }

                10 -> {
                    urlImpact2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0XFFFFFBFF.toInt()
                }

                11 -> {
                    urlImpact3 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0XFFFFF7FF.toInt()
                }

                12 -> {
                    urlIcon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0XFFFFEFFF.toInt()
                }

                13 -> {
                    urlIconDark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0XFFFFDFFF.toInt()
                }

                14 -> {
                    urlLottie = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0XFFFFBFFF.toInt()
                }

                15 -> {
                    ttl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0XFFFF7FFF.toInt()
                }

                -1 -> {
                    // Unknown keys are discarded, name first and then value, so extra fields in
                    // the response do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Synthetic defaults constructor: the values, the mask and a marker argument
        val localConstructor: Constructor<MailboxItemMetadataResponseDTO> =
            this.constructorRef ?: MailboxItemMetadataResponseDTO::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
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
                DefaultConstructorMarker::class.java
            ).also { this.constructorRef = it }
        // Example: if only TOKEN and TTL appear, mask0 is -1 with bits 1 and 15 cleared
        // (0xFFFF7FFD), so token and ttl keep the parsed values and the other fourteen take
        // defaults; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            type,
            token,
            text,
            title,
            url,
            count,
            cardNumber,
            movementKey,
            action,
            urlImpact1,
            urlImpact2,
            urlImpact3,
            urlIcon,
            urlIconDark,
            urlLottie,
            ttl,
            mask0,
            null
        )
    }

    /**
     * A null DTO is rejected here, so nullable callers must use nullSafe(). Null properties are
     * written as JSON null, which JsonWriter drops unless serializeNulls is enabled, so the output
     * can have fewer than sixteen keys.
     */
    override fun toJson(writer: JsonWriter, value_: MailboxItemMetadataResponseDTO?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TIPO")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("TOKEN")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.name("TEXTO")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("TITULO")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("URL")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("COUNT")
        nullableStringAdapter.toJson(writer, value_.count)
        writer.name("TARJETA")
        nullableStringAdapter.toJson(writer, value_.card)
        writer.name("CLAVE_MOVIMIENTO")
        nullableStringAdapter.toJson(writer, value_.movementKey)
        writer.name("ACCION")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.name("URL_IMPACTO_1")
        nullableStringAdapter.toJson(writer, value_.urlImpact1)
        writer.name("URL_IMPACTO_2")
        nullableStringAdapter.toJson(writer, value_.urlImpact2)
        writer.name("URL_IMPACTO_3")
        nullableStringAdapter.toJson(writer, value_.urlImpact3)
        writer.name("URL_ICONO")
        nullableStringAdapter.toJson(writer, value_.urlIcon)
        writer.name("URL_ICONO_OSCURO")
        nullableStringAdapter.toJson(writer, value_.urlIconDark)
        writer.name("URL_LOTTIE")
        nullableStringAdapter.toJson(writer, value_.urlLottie)
        writer.name("TTL")
        nullableStringAdapter.toJson(writer, value_.ttl)
        writer.endObject()
    }

    override fun toString(): String {
        // 52 is the exact length of the result: 21 characters of prefix, 30 of class name and 1
        // closing parenthesis.
        return buildString(52) {
            append("GeneratedJsonAdapter(")
            append("MailboxItemMetadataResponseDTO")
            append(')')
        }
    }
}
