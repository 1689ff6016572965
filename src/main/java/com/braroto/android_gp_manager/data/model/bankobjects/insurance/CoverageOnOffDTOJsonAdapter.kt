/*
 * Converts CoverageOnOffDTO to and from a JSON object with nine upper-case keys. fromJson collects
 * each key into a nullable local, skips unknown keys, and then builds the object. Six fields must
 * be present and non-null, while the three date fields may be null or absent. toJson writes all
 * nine keys in a fixed order and hands the monthly cost to the BalanceDTO adapter resolved from
 * the same Moshi instance.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.insurance

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi [JsonAdapter] for [CoverageOnOffDTO].
 */
class CoverageOnOffDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CoverageOnOffDTO>() {

    /**
     * Each name's position is the index selectName returns and must match the when branches in
     * fromJson (0 apiId through 8 monthlyCost); reordering here without changing the branches
     * would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "API_ID",
        "CODIGO_COBERTURA",
        "TITULO",
        "SUBTITULO",
        "FECHA_PROTEGIDO_HASTA",
        "ESTADO",
        "FECHA_ULTIMA_ACTIVACION",
        "FECHA_ULTIMA_DESACTIVACION",
        "COSTE_MENSUAL"
    )

    /**
     * Shared by the five required string fields: apiId, code, title, subtitle and status.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "apiId")
    /**
     * Used for the three date fields; it is typed as nullable so that a JSON null is stored rather
     * than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "dateCoverageTo")
    /**
     * The nested monthly cost object is read and written by whatever adapter Moshi supplies for
     * BalanceDTO.
     */
    private val balanceDTOAdapter: JsonAdapter<BalanceDTO> = moshi.adapter(BalanceDTO::class.java, emptySet(), "monthlyCost")

    override fun fromJson(reader: JsonReader): CoverageOnOffDTO {
        // Null after the loop means the key was not seen; for the three dates it can also mean an
        // explicit null, so absent and null dates end up the same.
        var apiId: String? = null
        var code: String? = null
        var title: String? = null
        var subtitle: String? = null
        var dateCoverageTo: String? = null
        var status: String? = null
        var dateLastActivation: String? = null
        var dateLastDeactivation: String? = null
        var monthlyCost: BalanceDTO? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> apiId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiId", "API_ID", reader)
                1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "CODIGO_COBERTURA", reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "TITULO", reader)
                3 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "SUBTITULO", reader)
                // There is no throw on this branch or the other two date branches, so a JSON null
                // is kept as null.
                4 -> dateCoverageTo = nullableStringAdapter.fromJson(reader)
                5 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "ESTADO", reader)
                6 -> dateLastActivation = nullableStringAdapter.fromJson(reader)
                7 -> dateLastDeactivation = nullableStringAdapter.fromJson(reader)
                // A null monthly cost throws just like the required strings do; a non-null one is
                // parsed as a nested object.
                8 -> monthlyCost = balanceDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("monthlyCost", "COSTE_MENSUAL", reader)
                -1 -> {
                    // An unmatched key and its whole value, nested or not, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Each required field that never appeared throws missingProperty; e.g. an object with
        // every key except ESTADO fails on status, while a missing FECHA_* key just leaves that
        // date null.
        return CoverageOnOffDTO(
            apiId = apiId ?: throw Util.missingProperty("apiId", "API_ID", reader),
            code = code ?: throw Util.missingProperty("code", "CODIGO_COBERTURA", reader),
            title = title ?: throw Util.missingProperty("title", "TITULO", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "SUBTITULO", reader),
            dateCoverageTo = dateCoverageTo,
            status = status ?: throw Util.missingProperty("status", "ESTADO", reader),
            dateLastActivation = dateLastActivation,
            dateLastDeactivation = dateLastDeactivation,
            monthlyCost = monthlyCost ?: throw Util.missingProperty("monthlyCost", "COSTE_MENSUAL", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CoverageOnOffDTO?) {
        if (value == null) {
            // Refuses a null value; callers that need one must wrap this adapter with nullSafe().
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("API_ID")
        stringAdapter.toJson(writer, value.apiId)
        writer.name("CODIGO_COBERTURA")
        stringAdapter.toJson(writer, value.code)
        writer.name("TITULO")
        stringAdapter.toJson(writer, value.title)
        writer.name("SUBTITULO")
        stringAdapter.toJson(writer, value.subtitle)
        writer.name("FECHA_PROTEGIDO_HASTA")
        // A null date is passed on to the nullable adapter rather than omitted by this method.
        nullableStringAdapter.toJson(writer, value.dateCoverageTo)
        writer.name("ESTADO")
        stringAdapter.toJson(writer, value.status)
        writer.name("FECHA_ULTIMA_ACTIVACION")
        nullableStringAdapter.toJson(writer, value.dateLastActivation)
        writer.name("FECHA_ULTIMA_DESACTIVACION")
        nullableStringAdapter.toJson(writer, value.dateLastDeactivation)
        writer.name("COSTE_MENSUAL")
        balanceDTOAdapter.toJson(writer, value.monthlyCost)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity is the exact result length: 21 for "GeneratedJsonAdapter(", 16 for the
        // class name and 1 for the bracket.
        val sb = StringBuilder(38)
        sb.append("GeneratedJsonAdapter(").append("CoverageOnOffDTO").append(')')
        return sb.toString()
    }
}
