/*
 * Converts between a JSON object and SytezaMailboxRequestDTO with Moshi. fromJson matches each key
 * against the options table, reads the value with that field's sub-adapter, and keeps it in a
 * local until endObject. It then calls a cached reflective constructor with the values and a bit
 * mask of the parameters that were seen. toJson writes the five keys in a fixed order through the
 * same sub-adapters, and the constructor reference is the only mutable state kept between calls.
 */
package com.braroto.android_mailbox.data.syteza_mailbox.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes SytezaMailboxRequestDTO. Four keys are required and rejected when absent or
 * null; only NOTIF_HASH_ID may be missing or null.
 */
class SytezaMailboxRequestDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SytezaMailboxRequestDTO>() {
    /**
     * Each name's position here is the index selectName returns, so the when branches 0 to 4 must
     * follow this order; a name not in the list gives -1.
     */
    private val options = JsonReader.Options.of(
        "REFERENCIA_OPERACION",
        "NOTIF_HASH_ID",
        "CONCEPTO",
        "IMPORTE_OPERACION",
        "SYTEZA_USUARIO"
    )

    /**
     * This non-null String adapter serves both REFERENCIA_OPERACION and CONCEPTO; the third
     * argument is the field name Moshi uses in error messages.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "operationReference"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "notifHashId"
    )

    private val sytezaMailboxOperationAmountDTOAdapter = moshi.adapter<SytezaMailboxOperationAmountDTO>(
        SytezaMailboxOperationAmountDTO::class.java,
        emptySet(),
        "mailboxOperationAmount"
    )

    private val sytezaMailboxUserDTOAdapter = moshi.adapter<SytezaMailboxUserDTO>(
        SytezaMailboxUserDTO::class.java,
        emptySet(),
        "userSytezaMailbox"
    )

    @Volatile
    private var constructorRef: Constructor<SytezaMailboxRequestDTO>? = null

    override fun fromJson(reader: JsonReader): SytezaMailboxRequestDTO {
        // Bits still set tell the synthetic constructor which parameters take their defaults
        var mask = -1

        // Each local stays null until its key is read, which is how absent required keys are
        // detected after the loop.
        var operationReference: String? = null
        var notifHashId: String? = null
        var concept: String? = null
        var mailboxOperationAmount: SytezaMailboxOperationAmountDTO? = null
        var userSytezaMailbox: SytezaMailboxUserDTO? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    operationReference = stringAdapter.fromJson(reader)
                    // A key that is present with a JSON null fails here, and an absent key fails
                    // later with missingProperty. If a key repeats, the last value wins and a
                    // later null still throws.
                    if (operationReference == null) {
                        throw Util.unexpectedNull(
                            "operationReference",
                            "REFERENCIA_OPERACION",
                            reader
                        )
                    }
                }

                1 -> {
                    notifHashId = nullableStringAdapter.fromJson(reader)
                    // This is the only key that clears a bit: 0xFFFFFFFD is -3, which clears bit 1
                    // for the second constructor parameter. If the key is absent, mask stays -1
                    // and the constructor's default applies; if it is present, even as null, the
                    // value read is used.
                    mask = mask and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    concept = stringAdapter.fromJson(reader)
                    if (concept == null) {
                        throw Util.unexpectedNull("concept", "CONCEPTO", reader)
                    }
                }

                3 -> {
                    mailboxOperationAmount = sytezaMailboxOperationAmountDTOAdapter.fromJson(reader)
                    if (mailboxOperationAmount == null) {
                        throw Util.unexpectedNull(
                            "mailboxOperationAmount",
                            "IMPORTE_OPERACION",
                            reader
                        )
                    }
                }

                4 -> {
                    userSytezaMailbox = sytezaMailboxUserDTOAdapter.fromJson(reader)
                    if (userSytezaMailbox == null) {
                        throw Util.unexpectedNull("userSytezaMailbox", "SYTEZA_USUARIO", reader)
                    }
                }

                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()

        // The parameter list is the five fields, then the int mask, then the marker type. Any
        // change to the DTO's fields must be mirrored here and in newInstance.
        val constructor = constructorRef ?: SytezaMailboxRequestDTO::class.java.getDeclaredConstructor(
            String::class.java, String::class.java,
            String::class.java, SytezaMailboxOperationAmountDTO::class.java,
            SytezaMailboxUserDTO::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // Required fields are checked in argument order, so the first absent one is the one
        // reported; the trailing null fills the marker parameter.
        return constructor.newInstance(
            operationReference ?: throw Util.missingProperty(
                "operationReference",
                "REFERENCIA_OPERACION",
                reader
            ),
            notifHashId,
            concept ?: throw Util.missingProperty("concept", "CONCEPTO", reader),
            mailboxOperationAmount
                ?: throw Util.missingProperty("mailboxOperationAmount", "IMPORTE_OPERACION", reader),
            userSytezaMailbox
                ?: throw Util.missingProperty("userSytezaMailbox", "SYTEZA_USUARIO", reader),
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: SytezaMailboxRequestDTO?) {
        requireNotNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }

        writer.beginObject()
        writer.name("REFERENCIA_OPERACION")
        stringAdapter.toJson(writer, value.operationReference)

        // NOTIF_HASH_ID is always named; when its value is null, the writer's serializeNulls
        // setting decides whether the pair appears.
        writer.name("NOTIF_HASH_ID")
        nullableStringAdapter.toJson(writer, value.notifHashId)

        writer.name("CONCEPTO")
        stringAdapter.toJson(writer, value.concept)

        writer.name("IMPORTE_OPERACION")
        sytezaMailboxOperationAmountDTOAdapter.toJson(writer, value.mailboxOperationAmount)

        writer.name("SYTEZA_USUARIO")
        sytezaMailboxUserDTOAdapter.toJson(writer, value.userSytezaMailbox)

        writer.endObject()
    }

    /**
     * Returns a printable label that names the adapted type.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("SytezaMailboxRequestDTO").append(')')
    }
}
