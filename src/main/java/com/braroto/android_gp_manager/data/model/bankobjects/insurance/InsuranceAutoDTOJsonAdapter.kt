/*
 * Converts InsuranceAutoDTO to and from a JSON object with six fixed uppercase keys. fromJson
 * reads the object once, matches each key by its position in options, stores each value in a
 * local, and builds the DTO after the object closes. toJson writes all six keys in the same order.
 * Both directions share two adapters taken from Moshi at construction, one for the required banner
 * type and one for the five nullable strings.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.insurance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InsuranceAutoDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InsuranceAutoDTO>() {
    /**
     * The order of these names sets the indices matched in fromJson, so reordering them without
     * changing the when branches would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("TIPO_BANNER",
            "TITULO", "SUBTITULO", "URL_ACCION", "URL_BANNER_CLARO", "URL_BANNER_OSCURO")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "bannerType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    override fun fromJson(reader: JsonReader): InsuranceAutoDTO {
        reader.beginObject()

        // Each local starts as null, so a key that never appears leaves its field null; if a key
        // repeats, the later value overwrites the earlier one.
        var bannerType: String? = null
        var title: String? = null
        var subtitle: String? = null
        var urlAction: String? = null
        var urlBannerLight: String? = null
        var urlBannerDark: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown key: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for TIPO_BANNER fails here with unexpectedNull, while an
                // absent key fails later with missingProperty when the DTO is built.
                0 -> bannerType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bannerType",
                        "TIPO_BANNER", reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> subtitle = nullableStringAdapter.fromJson(reader)
                3 -> urlAction = nullableStringAdapter.fromJson(reader)
                4 -> urlBannerLight = nullableStringAdapter.fromJson(reader)
                5 -> urlBannerDark = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return InsuranceAutoDTO(
            bannerType = bannerType ?: throw Util.missingProperty("bannerType", "TIPO_BANNER",
                    reader),
            title = title,
            subtitle = subtitle,
            urlAction = urlAction,
            urlBannerLight = urlBannerLight,
            urlBannerDark = urlBannerDark
        )
    }

    override fun toJson(writer: JsonWriter, value: InsuranceAutoDTO?) {
        // A null DTO is rejected instead of being written as a JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TIPO_BANNER")
        stringAdapter.toJson(writer, value.bannerType)
        writer.name("TITULO")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("SUBTITULO")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("URL_ACCION")
        nullableStringAdapter.toJson(writer, value.urlAction)
        writer.name("URL_BANNER_CLARO")
        nullableStringAdapter.toJson(writer, value.urlBannerLight)
        writer.name("URL_BANNER_OSCURO")
        nullableStringAdapter.toJson(writer, value.urlBannerDark)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 38 is the exact length of the result: 21 characters for the prefix, 16 for the
        // class name and 1 for the closing parenthesis.
        val result = StringBuilder(38)
        result.append("GeneratedJsonAdapter(").append("InsuranceAutoDTO").append(')')
        return result.toString()
    }
}
