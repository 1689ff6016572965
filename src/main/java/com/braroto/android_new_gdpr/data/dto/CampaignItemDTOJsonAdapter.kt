/*
 * Reads and writes CampaignItemDTO as a JSON object with keys TEXTO and URL, matched by their
 * index in options. TEXTO must be a non-null string: an explicit JSON null throws unexpectedNull
 * as soon as it is read, and a missing key throws missingProperty after the object ends. URL is
 * read with a nullable adapter, so a null or an absent key both leave urlItem null. Other names
 * are skipped with their values, and toJson rejects a null value before writing both keys.
 */
package com.braroto.android_new_gdpr.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CampaignItemDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CampaignItemDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("TEXTO", "URL")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "text")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "urlItem")

    @Suppress("DEPRECATION")
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CampaignItemDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): CampaignItemDTO {
        var text: String? = null
        var urlItem: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = stringAdapter.fromJson(reader)
                    if (text == null) {
                        throw Util.unexpectedNull("text", "TEXTO", reader)
                    }
                }
                1 -> {
                    urlItem = nullableStringAdapter.fromJson(reader)}
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"URL":"x"} sets urlItem but never text, so this throws missingProperty for
        // TEXTO.
        return CampaignItemDTO(
            text = text ?:
                throw Util.missingProperty("text", "TEXTO", reader),
            urlItem = urlItem
        )
    }

    override fun toJson(writer: JsonWriter, value: CampaignItemDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TEXTO")
        stringAdapter.toJson(writer, value.text)
        writer.name("URL")
        nullableStringAdapter.toJson(writer, value.urlItem)
        writer.endObject()
    }
}
