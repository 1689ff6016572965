/*
 * Converts UnprovisionRequestDto to and from a JSON object with Moshi, mapping each upper-case
 * wire key to its property. fromJson reads the object in one pass, matching keys by index against
 * options into local variables, and builds the DTO only after the object closes, so a required key
 * is checked wherever it appears. toJson writes all six keys in a fixed order. Both string
 * adapters are fetched once at construction and shared by both directions.
 */
package com.braroto.provision.data.common.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UnprovisionRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UnprovisionRequestDto>() {
    /**
     * The index order here must match the when branches in fromJson (0 is PIN through 5
     * NOTIFICATION_TOKEN); reordering would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("PIN", "TERMINAL_ID",
        "PLATFORM", "VARIANTE", "NOTIFICATION_APP_ID", "NOTIFICATION_TOKEN")

    private val stringAdapter: JsonAdapter<kotlin.String> =
        moshi.adapter(kotlin.String::class.java, emptySet(), "pin")

    /**
     * Uses the same String class as stringAdapter; nullability comes only from how callers treat a
     * null result.
     */
    private val nullableStringAdapter: JsonAdapter<kotlin.String?> =
        moshi.adapter(kotlin.String::class.java, emptySet(), "notificationAppId")

    override fun toString(): kotlin.String = "GeneratedJsonAdapter(UnprovisionRequestDto)"

    override fun fromJson(reader: JsonReader): UnprovisionRequestDto {
        // Locals start null so absence can be detected after the loop; a repeated key simply
        // overwrites the earlier value.
        var pin: kotlin.String? = null
        var terminalUuid: kotlin.String? = null
        var platform: kotlin.String? = null
        var variant: kotlin.String? = null
        var notificationAppId: kotlin.String? = null
        var notificationToken: kotlin.String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here with unexpectedNull, while
                // an absent key fails later with missingProperty.
                0 -> pin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pin",
                        "PIN", reader)
                1 -> terminalUuid =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("terminalUuid",
                            "TERMINAL_ID", reader)
                2 -> platform =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
                            "PLATFORM", reader)
                3 -> variant =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variant",
                            "VARIANTE", reader)
                4 -> notificationAppId = nullableStringAdapter.fromJson(reader)
                5 -> notificationToken = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both name and value leaves the reader at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, the input {"PIN":"1"} passes the loop but throws missingProperty for
        // terminalUuid here.
        return UnprovisionRequestDto(
            pin = pin ?: throw Util.missingProperty("pin", "PIN", reader),
            terminalUuid = terminalUuid ?: throw Util.missingProperty("terminalUuid", "TERMINAL_ID",
                    reader),
            platform = platform ?: throw Util.missingProperty("platform", "PLATFORM", reader),
            variant = variant ?: throw Util.missingProperty("variant", "VARIANTE", reader),
            notificationAppId = notificationAppId,
            notificationToken = notificationToken
        )
    }

    override fun toJson(writer: JsonWriter, value: UnprovisionRequestDto?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PIN")
        stringAdapter.toJson(writer, value.pin)
        writer.name("TERMINAL_ID")
        stringAdapter.toJson(writer, value.terminalUuid)
        writer.name("PLATFORM")
        stringAdapter.toJson(writer, value.platform)
        writer.name("VARIANTE")
        stringAdapter.toJson(writer, value.variant)
        writer.name("NOTIFICATION_APP_ID")
        // Whether a null optional field appears as a key depends on the writer's serializeNulls
        // setting.
        nullableStringAdapter.toJson(writer, value.notificationAppId)
        writer.name("NOTIFICATION_TOKEN")
        nullableStringAdapter.toJson(writer, value.notificationToken)
        writer.endObject()
    }
}
