/*
 * Converts ParticularProvisionInitResponseDTO to and from a JSON object with Moshi. fromJson
 * matches keys against a fixed option table and decodes each value through one shared nullable
 * string adapter. It records in a bit mask which keys it saw, then passes that mask to the data
 * class's defaults constructor, which it finds by reflection once and caches. Properties that were
 * never seen therefore take their declared defaults. toJson writes all six keys in a fixed order.
 */
package com.braroto.provision.data.particular.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ParticularProvisionInitResponseDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ParticularProvisionInitResponseDTO>() {

    /**
     * The position in this list is the index that selectName returns, so reordering these names
     * also means reordering the when branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "RESULTADO",
        "CAMBIO_PIN_OBLIGATORIO",
        "MSISDN",
        "CGID",
        "NACTIVA",
        "CLIENT_ID",
    )

    /**
     * One nullable adapter serves all six properties; "result" only labels the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "result")

    @Volatile
    private var constructorRef: Constructor<ParticularProvisionInitResponseDTO>? = null

    override fun fromJson(reader: JsonReader): ParticularProvisionInitResponseDTO {
        var result: String? = null
        var changePin: String? = null
        var msisdn: String? = null
        var cgid: String? = null
        var nActiva: String? = null
        var clientId: String? = null
        // With all bits set, every parameter uses its default. Each key read clears its own bit,
        // bit 0 for RESULTADO up to bit 5 for CLIENT_ID. For a body that holds only RESULTADO and
        // MSISDN, bits 0 and 2 are cleared, which gives 0xFFFFFFFA.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key keeps the last value read, since each branch overwrites its local.
            when (reader.selectName(options)) {
                0 -> {
                    result = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the null comes from the JSON
                    // rather than from the default.
                    mask = mask and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    changePin = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    msisdn = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    cgid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    nActiva = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    clientId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }

                -1 -> {
                    // selectName gave -1 for a key outside the table; the name and its whole value
                    // are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Matches the Kotlin defaults constructor: six strings, the int mask, then the marker
        // parameter, which is passed as null below.
        val constructorRef = this.constructorRef
            ?: (ParticularProvisionInitResponseDTO::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it })

        return constructorRef.newInstance(
            result, changePin, msisdn, cgid, nActiva, clientId, mask, null,
        )
    }

    /**
     * Every key is written even when its value is null; whether a null pair reaches the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ParticularProvisionInitResponseDTO?) {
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
        writer.name("CLIENT_ID")
        nullableStringAdapter.toJson(writer, value.clientID)
        writer.endObject()
    }

    /**
     * Capacity 56 is the exact length: 21 for the prefix, 34 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String =
        StringBuilder(56)
            .append("GeneratedJsonAdapter(")
            .append("ParticularProvisionInitResponseDTO")
            .append(')')
            .toString()
}
