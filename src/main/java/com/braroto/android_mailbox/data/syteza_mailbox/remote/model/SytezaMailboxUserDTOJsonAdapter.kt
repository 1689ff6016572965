/*
 * Converts between the user JSON object and SytezaMailboxUserDTO with Moshi. fromJson reads each
 * of the five keys through one nullable String adapter and records the keys it saw as cleared bits
 * in a mask. It then passes the values and the mask to a reflective constructor that is looked up
 * once and cached. toJson writes all five keys in a fixed order.
 */
package com.braroto.android_mailbox.data.syteza_mailbox.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes SytezaMailboxUserDTO. Every key is optional, and a null is accepted for each.
 */
class SytezaMailboxUserDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SytezaMailboxUserDTO>() {
    /**
     * The order here fixes the selectName indexes 0 to 4 used below and the bit each key clears.
     */
    private val options = JsonReader.Options.of("NOMBRE", "MOVIL", "EMAIL", "IBAN", "ID_FOTO")
    /**
     * One adapter serves all five fields; the name argument is only the label used in error
     * messages.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "name")
    @Volatile
    private var constructorRef: Constructor<SytezaMailboxUserDTO>? = null
    override fun fromJson(reader: JsonReader): SytezaMailboxUserDTO {
        // Bits still set tell the synthetic constructor which parameters take their defaults
        var mask = -1
        var name: String? = null
        var phone: String? = null
        var email: String? = null
        var iban: String? = null
        var photoId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // Key i clears bit i, matching the i-th constructor parameter. For example,
                    // {"EMAIL":"a"} clears 0x4 and gives mask -5, so email takes "a" and the other
                    // four take their null defaults.
                    mask = mask and (0xFFFFFFFF.toInt() xor 0x1)
                }

                1 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0xFFFFFFFF.toInt() xor 0x2)
                }

                2 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0xFFFFFFFF.toInt() xor 0x4)
                }

                3 -> {
                    iban = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0xFFFFFFFF.toInt() xor 0x8)
                }

                4 -> {
                    photoId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0xFFFFFFFF.toInt() xor 0x10)
                }

                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped together
                    // with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading the volatile field once into a local keeps the null check and the use on the
        // same reference.
        var localConstructor = constructorRef
        if (localConstructor == null) {
            localConstructor =
                SytezaMailboxUserDTO::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
            constructorRef = localConstructor
        }
        // The trailing null fills the marker parameter; no field is required, so there is no
        // missing-property check.
        return localConstructor!!.newInstance(name, phone, email, iban, photoId, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: SytezaMailboxUserDTO?) {
        requireNotNull(value) {
            "value was null! Wrap in .nullSafe() to write nullable values."
        }
        // Every key is written even when its value is null; the writer's serializeNulls setting
        // decides whether a null pair appears.
        writer.beginObject()
        writer.name("NOMBRE")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("MOVIL")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("EMAIL")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("IBAN")
        nullableStringAdapter.toJson(writer, value.iban)
        writer.name("ID_FOTO")
        nullableStringAdapter.toJson(writer, value.photoId)
        writer.endObject()
    }

    /**
     * Returns a printable label that names the adapted type.
     */
    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(")
                .append("SytezaMailboxUserDTO")
                .append(')')
        }
    }
}
