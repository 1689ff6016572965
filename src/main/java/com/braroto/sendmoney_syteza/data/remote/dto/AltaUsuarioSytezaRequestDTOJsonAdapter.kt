/*
 * A Moshi adapter that converts AltaUsuarioSytezaRequestDTO to and from a JSON object with four
 * keys. fromJson matches each name against options and reads the values into locals. It builds the
 * object only after the whole JSON object has been consumed and ORIGEN is known. toJson writes the
 * four keys in a fixed order.
 */
package com.braroto.sendmoney_syteza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AltaUsuarioSytezaRequestDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AltaUsuarioSytezaRequestDTO>() {

    /**
     * The order here sets the indexes 0 to 3 tested in fromJson; reordering one without the other
     * would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ORIGEN",
        "SYTEZA_PIN",
        "SYTEZA_CODIGO_PORTABILIDAD",
        "ID_TEMPORAL_FICHERO"
    )

    /**
     * The last argument only names the property in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "origen"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "pin"
    )

    override fun fromJson(reader: JsonReader): AltaUsuarioSytezaRequestDTO {
        reader.beginObject()

        var origen: String? = null
        var pin: String? = null
        var sytezaCodigoPortabilidad: String? = null
        var idTemporalFichero: String? = null

        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options, and that value is then skipped. A
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                // An explicit null for ORIGEN fails here, while an absent ORIGEN fails later,
                // after endObject, with missingProperty.
                0 -> origen = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("origen", "ORIGEN", reader)
                // Optional fields stay null when they are absent or null in the input.
                1 -> pin = nullableStringAdapter.fromJson(reader)
                2 -> sytezaCodigoPortabilidad = nullableStringAdapter.fromJson(reader)
                3 -> idTemporalFichero = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        val origenOrThrow = origen ?: throw Util.missingProperty("origen", "ORIGEN", reader)

        return AltaUsuarioSytezaRequestDTO(
            origen = origenOrThrow,
            pin = pin,
            sytezaCodigoPortabilidad = sytezaCodigoPortabilidad,
            idTemporalFichero = idTemporalFichero
        )
    }

    override fun toJson(writer: JsonWriter, value: AltaUsuarioSytezaRequestDTO?) {
        // Callers that need null handling must wrap the adapter with nullSafe(); otherwise this
        // throws before anything is written.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.name("ORIGEN")
        stringAdapter.toJson(writer, value.origen)

        writer.name("SYTEZA_PIN")
        nullableStringAdapter.toJson(writer, value.pin)

        writer.name("SYTEZA_CODIGO_PORTABILIDAD")
        nullableStringAdapter.toJson(writer, value.sytezaCodigoPortabilidad)

        writer.name("ID_TEMPORAL_FICHERO")
        nullableStringAdapter.toJson(writer, value.idTemporalFichero)

        writer.endObject()
    }

    /**
     * 48 is only the builder's starting capacity; the builder grows as needed.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("AltaUsuarioSytezaRequestDTO").append(')')
    }
}
