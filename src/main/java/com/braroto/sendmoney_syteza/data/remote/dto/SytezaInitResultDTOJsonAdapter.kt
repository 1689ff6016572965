/*
 * Moshi adapter that converts SytezaInitResultDTO to and from a JSON object with ten uppercase
 * keys. fromJson matches each key by its index in options, collects the values in local variables
 * and builds the DTO only after the object closes. toJson writes the same ten keys back in the
 * same order. The three delegate adapters are obtained from Moshi once, when the adapter is
 * constructed, and are reused for every call.
 */
package com.braroto.sendmoney_syteza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SytezaInitResultDTOJsonAdapter(moshi: Moshi) : JsonAdapter<SytezaInitResultDTO>() {

    /**
     * The index of each name here is the number of its when branch in fromJson, so reordering or
     * inserting a name means renumbering those branches; selectName returns -1 for any name not in
     * this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "RESULTADO",
        "SYTEZA_ID_SESION",
        "SYTEZA_ESTADO_USUARIO",
        "SYTEZA_FECHA_OPERACION",
        "IBAN",
        "NOMBRE",
        "MOVIL",
        "EMAIL",
        "URL_CONDICIONES",
        "SYTEZA_CONFIGURACION"
    )

    /**
     * Moshi's String adapter returns null for a JSON null, so this one adapter serves both
     * required fields, and fromJson adds its own null checks.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "result"
    )

    /**
     * Same Java type as stringAdapter, differing only in Kotlin nullability; it reads and writes
     * the eight optional string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "syteza_estado_usuario"
    )

    /**
     * The nested configuration object is read and written entirely by whatever adapter Moshi
     * supplies for that type, and any error it raises propagates unchanged.
     */
    private val nullableSytezaInitConfigurationDTOAdapter: JsonAdapter<SytezaInitConfigurationDTO?> =
        moshi.adapter(
            SytezaInitConfigurationDTO::class.java,
            emptySet(),
            "syteza_configuracion"
        )

    /**
     * RESULTADO and SYTEZA_ID_SESION are required. An explicit JSON null throws unexpectedNull at
     * once, and a missing key throws missingProperty after the object ends. The other fields stay
     * null when absent or null. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): SytezaInitResultDTO {
        // A null local means "not seen yet", so for an optional field an absent key and an
        // explicit null end up the same.
        var result: String? = null
        var sytezaIdSesion: String? = null
        var sytezaEstadoUsuario: String? = null
        var sytezaFechaOperacion: String? = null
        var iban: String? = null
        var nombre: String? = null
        var movil: String? = null
        var email: String? = null
        var urlCondiciones: String? = null
        var sytezaConfiguracion: SytezaInitConfigurationDTO? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "result", "RESULTADO", reader
                    )

                1 -> sytezaIdSesion = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "syteza_id_sesion", "SYTEZA_ID_SESION", reader
                    )

                2 -> sytezaEstadoUsuario = nullableStringAdapter.fromJson(reader)
                3 -> sytezaFechaOperacion = nullableStringAdapter.fromJson(reader)
                4 -> iban = nullableStringAdapter.fromJson(reader)
                5 -> nombre = nullableStringAdapter.fromJson(reader)
                6 -> movil = nullableStringAdapter.fromJson(reader)
                7 -> email = nullableStringAdapter.fromJson(reader)
                8 -> urlCondiciones = nullableStringAdapter.fromJson(reader)

                // If the key appears twice, the second nested object replaces the first, which is
                // discarded.
                9 -> sytezaConfiguracion =
                    nullableSytezaInitConfigurationDTOAdapter.fromJson(reader)

                -1 -> {
                    // Skipping both the name and the whole value, including nested objects or
                    // arrays, keeps the reader aligned on the next key; for example,
                    // {"EXTRA":{"a":1}} is ignored entirely.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The required checks run in argument order, so when both keys are missing, RESULTADO is
        // the one reported.
        return SytezaInitResultDTO(
            result = result
                ?: throw Util.missingProperty("result", "RESULTADO", reader),
            syteza_id_sesion = sytezaIdSesion
                ?: throw Util.missingProperty("syteza_id_sesion", "SYTEZA_ID_SESION", reader),
            syteza_estado_usuario = sytezaEstadoUsuario,
            syteza_fecha_operacion = sytezaFechaOperacion,
            iban = iban,
            nombre = nombre,
            movil = movil,
            email = email,
            url_condiciones = urlCondiciones,
            syteza_configuracion = sytezaConfiguracion
        )
    }

    /**
     * Serializing a null DTO needs this adapter wrapped with nullSafe(), which writes a JSON null
     * instead of reaching this throw.
     */
    override fun toJson(writer: JsonWriter, value: SytezaInitResultDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Optional fields that are null go through nullValue, so whether their keys appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("RESULTADO")
        stringAdapter.toJson(writer, value.result)
        writer.name("SYTEZA_ID_SESION")
        stringAdapter.toJson(writer, value.syteza_id_sesion)
        writer.name("SYTEZA_ESTADO_USUARIO")
        nullableStringAdapter.toJson(writer, value.syteza_estado_usuario)
        writer.name("SYTEZA_FECHA_OPERACION")
        nullableStringAdapter.toJson(writer, value.syteza_fecha_operacion)
        writer.name("IBAN")
        nullableStringAdapter.toJson(writer, value.iban)
        writer.name("NOMBRE")
        nullableStringAdapter.toJson(writer, value.nombre)
        writer.name("MOVIL")
        nullableStringAdapter.toJson(writer, value.movil)
        writer.name("EMAIL")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("URL_CONDICIONES")
        nullableStringAdapter.toJson(writer, value.url_condiciones)
        writer.name("SYTEZA_CONFIGURACION")
        nullableSytezaInitConfigurationDTOAdapter.toJson(writer, value.syteza_configuracion)
        writer.endObject()
    }

    /**
     * 40 is the exact length of "GeneratedJsonAdapter(SytezaInitResultDTO)": 21 + 18 + 1.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SytezaInitResultDTO").append(')')
    }
}
