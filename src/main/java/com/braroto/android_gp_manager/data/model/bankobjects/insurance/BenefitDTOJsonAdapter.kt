/*
 * Reads and writes BenefitDTO JSON with the keys TITULO, SUBTITULO, ICONO and URL_ICONO. The first
 * three share one non-null String adapter and must be present and non-null, or reading throws.
 * URL_ICONO uses a separate adapter typed as nullable. Unknown keys are skipped, and the object is
 * built directly through its primary constructor.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.insurance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BenefitDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BenefitDTO>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("TITULO", "SUBTITULO", "ICONO", "URL_ICONO")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Same underlying String type as stringAdapter, but typed as nullable so a null result is
     * passed through instead of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "urlIcon")

    override fun fromJson(reader: JsonReader): BenefitDTO {
        var title: String? = null
        var subtitle: String? = null
        var icon: String? = null
        var urlIcon: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key holding null throws here; an absent key throws as missing after
                // the loop.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "TITULO",
                    reader
                )

                1 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "subtitle",
                    "SUBTITULO",
                    reader
                )

                2 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "icon",
                    "ICONO",
                    reader
                )

                // No null check here, so both JSON null and a missing URL_ICONO leave urlIcon
                // null.
                3 -> urlIcon = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in declaration order, so with both TITULO and ICONO missing, the
        // error names title.
        return BenefitDTO(
            title ?: throw Util.missingProperty("title", "TITULO", reader),
            subtitle ?: throw Util.missingProperty("subtitle", "SUBTITULO", reader),
            icon ?: throw Util.missingProperty("icon", "ICONO", reader),
            urlIcon
        )
    }

    override fun toJson(writer: JsonWriter, value_: BenefitDTO?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TITULO")
        stringAdapter.toJson(writer, value_.title)
        writer.name("SUBTITULO")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("ICONO")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("URL_ICONO")
        nullableStringAdapter.toJson(writer, value_.urlIcon)
        writer.endObject()
    }

    /**
     * 32 = 21 + 10 for BenefitDTO + 1, the exact length of the result.
     */
    override fun toString(): String {
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("BenefitDTO").append(')')
        }
    }
}
