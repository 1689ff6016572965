/*
 * Converts between the JSON object the server uses for a money request and
 * SytezaRequestRequestDTO, in both directions. fromJson walks the object's keys once and fills one
 * local per property through the shared adapters. It rejects explicit nulls for the required
 * properties, then builds the DTO through the Kotlin default-arguments constructor, which is
 * looked up by reflection once and cached in constructorRef. A bit mask passed to that constructor
 * tells it whether the optional property was read. toJson needs no mask and writes every property
 * under its server key in a fixed order.
 */
package com.braroto.sendmoney_syteza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter mapping the upper-case server keys to SytezaRequestRequestDTO. Every key except
 * ID_TEMPORAL_FICHERO must be present and non-null.
 */
class SytezaRequestRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<SytezaRequestRequestDTO>() {
    /**
     * Positions in this list are the numbers selectName returns below, so reordering the keys
     * means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("IMPORTE_CENTIMOS",
            "CONCEPTO", "DESTINO", "ID_TEMPORAL_FICHERO", "DESTINATARIOS")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "centsAmount")

    /**
     * This is the same String type as stringAdapter but nullable, used only for
     * ID_TEMPORAL_FICHERO so that a JSON null there is stored instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "fileId")

    private val listOfSytezaContactDTOAdapter: JsonAdapter<List<SytezaContactDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SytezaContactDTO::class.java),
            emptySet(), "recipients")

    @Volatile
    private var constructorRef: Constructor<SytezaRequestRequestDTO>? = null

    override fun fromJson(reader: JsonReader): SytezaRequestRequestDTO {
        var centsAmount: String? = null
        var concept: String? = null
        var destination: String? = null
        var fileId: String? = null
        var recipients: List<SytezaContactDTO>? = null
        // All 32 bits start set, meaning every defaulted parameter takes its default; a branch
        // clears a bit only when its key is read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // This returns the key's index in options, or -1 for a key not listed; a repeated key
            // runs its branch again and the later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values, including nested objects, are discarded
                    // rather than failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    centsAmount = stringAdapter.fromJson(reader)
                    // This catches an explicit JSON null; a key that never appears is caught later
                    // by missingProperty instead.
                    if (centsAmount == null) {
                        throw Util.unexpectedNull("centsAmount", "IMPORTE_CENTIMOS", reader)
                    }
                }
                1 -> {
                    concept = stringAdapter.fromJson(reader)
                    if (concept == null) {
                        throw Util.unexpectedNull("concept", "CONCEPTO", reader)
                    }
                }
                2 -> {
                    destination = stringAdapter.fromJson(reader)
                    if (destination == null) {
                        throw Util.unexpectedNull("destination", "DESTINO", reader)
                    }
                }
                3 -> {
                    fileId = nullableStringAdapter.fromJson(reader)
                    // Clears bit 3, for the fourth constructor parameter: 0xffffffff and
                    // 0xfffffff7 gives 0xfffffff7. The constructor then keeps fileId as read, even
                    // when it is null; if the key is absent, the bit stays set and the
                    // constructor's own default applies.
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    recipients = listOfSytezaContactDTOAdapter.fromJson(reader)
                    if (recipients == null) {
                        throw Util.unexpectedNull("recipients", "DESTINATARIOS", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The parameter types must match the DTO's synthetic constructor exactly: the five
        // properties, then the mask int and the marker type. Otherwise getDeclaredConstructor
        // throws NoSuchMethodException.
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        val localConstructor: Constructor<SytezaRequestRequestDTO> =
            this.constructorRef ?:
                SytezaRequestRequestDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{
                    this.constructorRef = it
                }
        // A required value that is still null here never appeared in the JSON; the trailing null
        // fills the marker parameter.
        return localConstructor.newInstance(
                centsAmount ?: throw Util.missingProperty("centsAmount", "IMPORTE_CENTIMOS", reader),
                concept ?: throw Util.missingProperty("concept", "CONCEPTO", reader),
                destination ?: throw Util.missingProperty("destination", "DESTINO", reader),
                fileId,
                recipients ?: throw Util.missingProperty("recipients", "DESTINATARIOS", reader),
                mask,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: SytezaRequestRequestDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("IMPORTE_CENTIMOS")
        stringAdapter.toJson(writer, value.centsAmount)
        writer.name("CONCEPTO")
        stringAdapter.toJson(writer, value.concept)
        writer.name("DESTINO")
        stringAdapter.toJson(writer, value.destination)
        writer.name("ID_TEMPORAL_FICHERO")
        // Whether a null fileId produces an explicit null entry depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.fileId)
        writer.name("DESTINATARIOS")
        listOfSytezaContactDTOAdapter.toJson(writer, value.recipients)
        writer.endObject()
    }

    /**
     * Capacity 44 = 21 ("GeneratedJsonAdapter(") + 22 ("SytezaRequestRequestDTO") + 1 (")").
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
                .append("SytezaRequestRequestDTO")
                .append(')')
    }
}
