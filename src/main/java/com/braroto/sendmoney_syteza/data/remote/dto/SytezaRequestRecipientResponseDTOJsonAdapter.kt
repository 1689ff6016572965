/*
 * Moshi adapter for SytezaRequestRecipientResponseDTO that honours the class's default values.
 * fromJson reads six keys into locals and clears a bit in mask for each defaulted parameter it
 * actually sees. It then calls, by reflection, the constructor Kotlin uses to fill in default
 * arguments; that constructor is looked up once and cached in constructorRef. As a result, an
 * absent TELEFONO becomes "" and an absent photo becomes null, while the other four keys are
 * required. toJson writes all six keys in the order given in options.
 */
package com.braroto.sendmoney_syteza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class SytezaRequestRecipientResponseDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<SytezaRequestRecipientResponseDTO>() {

    /**
     * Each name's index is both its when branch and its bit in mask: TELEFONO at index 2 uses bit
     * 2, and SYTEZA_ID_FOTO_DEUDOR at index 5 uses bit 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "SYTEZA_NOMBRE_ORDENANTE",
        "SYTEZA_ESTADO_ORDENANTE",
        "TELEFONO",
        "SYTEZA_NOMBRE_DEUDOR",
        "SYTEZA_ESTADO_DEUDOR",
        "SYTEZA_ID_FOTO_DEUDOR"
    )

    /**
     * Shared by all five non-null fields, including TELEFONO, so an explicit null phone throws
     * instead of falling back to "".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "senderName"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "recipientPhoto"
    )

    override fun fromJson(reader: JsonReader): SytezaRequestRecipientResponseDTO {
        var senderName: String? = null
        var senderStatus: String? = null
        var recipientPhone: String? = null
        var recipientName: String? = null
        var recipientStatus: String? = null
        var recipientPhoto: String? = null

        // Cada bit a 1 indica un parámetro que toma su valor por defecto en el constructor
        var mask: Int = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> senderName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("senderName", "SYTEZA_NOMBRE_ORDENANTE", reader)

                1 -> senderStatus = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("senderStatus", "SYTEZA_ESTADO_ORDENANTE", reader)

                2 -> {
                    recipientPhone = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("recipientPhone", "TELEFONO", reader)
                    // This clears bit 2 (value 4): -1 and 0xFFFFFFFB gives -5, so the constructor
                    // keeps the phone that was read instead of using "".
                    mask = mask and 0xFFFFFFFB.toInt()
                }

                3 -> recipientName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("recipientName", "SYTEZA_NOMBRE_DEUDOR", reader)

                4 -> recipientStatus = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("recipientSatus", "SYTEZA_ESTADO_DEUDOR", reader)

                5 -> {
                    recipientPhoto = nullableStringAdapter.fromJson(reader)
                    // Bit 5 (value 32) is cleared even when the JSON value is null, so an explicit
                    // null is passed through as given.
                    mask = mask and 0xFFFFFFDF.toInt()
                }

                -1 -> {
                    // Unknown keys are consumed together with their whole value, so they affect
                    // neither the fields nor mask.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The parameter list is six Strings, then the Int mask, then the marker, matching the
        // defaults constructor.
        val localConstructor: Constructor<SytezaRequestRecipientResponseDTO> = this.constructorRef
            ?: SytezaRequestRecipientResponseDTO::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { this.constructorRef = it }

        // The phone and photo locals are not checked, because whenever their bit is still set the
        // constructor substitutes the default for the null passed in.
        val localSenderName = senderName
            ?: throw Util.missingProperty("senderName", "SYTEZA_NOMBRE_ORDENANTE", reader)
        val localSenderStatus = senderStatus
            ?: throw Util.missingProperty("senderStatus", "SYTEZA_ESTADO_ORDENANTE", reader)
        val localRecipientName = recipientName
            ?: throw Util.missingProperty("recipientName", "SYTEZA_NOMBRE_DEUDOR", reader)
        val localRecipientStatus = recipientStatus
            ?: throw Util.missingProperty("recipientSatus", "SYTEZA_ESTADO_DEUDOR", reader)

        // For a body with only the four required keys, mask stays -1, so the result has phone ""
        // and photo null; the final null fills the marker slot.
        val result = localConstructor.newInstance(
            localSenderName,
            localSenderStatus,
            recipientPhone,
            localRecipientName,
            localRecipientStatus,
            recipientPhoto,
            mask,
            null
        )

        return result
    }

    @Volatile
    private var constructorRef: Constructor<SytezaRequestRecipientResponseDTO>? = null

    /**
     * Calling nullSafe() on this adapter is the way to write a null DTO.
     */
    override fun toJson(writer: JsonWriter, value: SytezaRequestRecipientResponseDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("SYTEZA_NOMBRE_ORDENANTE")
        stringAdapter.toJson(
            writer,
            value.senderName
        )
        writer.name("SYTEZA_ESTADO_ORDENANTE")
        stringAdapter.toJson(
            writer,
            value.senderStatus
        )
        writer.name("TELEFONO")
        stringAdapter.toJson(
            writer,
            value.recipientPhone
        )
        writer.name("SYTEZA_NOMBRE_DEUDOR")
        stringAdapter.toJson(
            writer,
            value.recipientName
        )
        writer.name("SYTEZA_ESTADO_DEUDOR")
        stringAdapter.toJson(
            writer,
            value.recipientSatus
        )
        writer.name("SYTEZA_ID_FOTO_DEUDOR")
        // A null photo is written through nullValue, so the writer's serializeNulls setting
        // decides whether the key is emitted.
        nullableStringAdapter.toJson(
            writer,
            value.recipientPhoto
        )
        writer.endObject()
    }

    /**
     * buildString's argument is only the starting capacity, and the builder grows if the text is
     * longer.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("SytezaRequestRecipientResponseDTO").append(')')
    }
}
