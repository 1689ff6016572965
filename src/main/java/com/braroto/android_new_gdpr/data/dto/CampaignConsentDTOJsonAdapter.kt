/*
 * Reads and writes CampaignConsentDTO as a JSON object whose only mapped key is ID_CONSENTIMIENTO.
 * fromJson walks the object's names through the options table, reads index 0 with the String
 * adapter and skips any other name with its value. The required string is enforced twice: an
 * explicit JSON null fails at once with unexpectedNull, while a key never seen fails after
 * endObject with missingProperty. toJson rejects a null value and writes the single key.
 */
package com.braroto.android_new_gdpr.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CampaignConsentDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CampaignConsentDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ID_CONSENTIMIENTO")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "consentId")

    @Suppress("DEPRECATION")
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CampaignConsentDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): CampaignConsentDTO {
        var consentId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    consentId = stringAdapter.fromJson(reader)
                    if (consentId == null) {
                        throw Util.unexpectedNull("consentId", "ID_CONSENTIMIENTO", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"OTHER":1} skips that pair and reaches here with consentId still null, so this
        // throws.
        return CampaignConsentDTO(
            consentId = consentId ?: throw Util.missingProperty("consentId",
                "ID_CONSENTIMIENTO", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CampaignConsentDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ID_CONSENTIMIENTO")
        stringAdapter.toJson(writer, value.consentId)
        writer.endObject()
    }
}
