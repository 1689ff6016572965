/*
 * Converts ReinforcementSelectionDTO to and from a JSON object whose three string keys map onto
 * its properties. Reading matches each key against a prebuilt options table and skips unknown
 * keys. When a key repeats, the last value wins. The object is built only after the closing brace,
 * so a missing key fails at that point, while an explicit null fails at once. Writing emits all
 * three keys in a fixed order and rejects a null object.
 */
package com.alnezo.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReinforcementSelectionDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReinforcementSelectionDTO>() {
    /**
     * The key order here fixes the indexes selectName returns: 0 for RESULTADO_ACCION, 1 for
     * PERMISO, 2 for TERMINAL_ID, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("RESULTADO_ACCION", "PERMISO",
        "TERMINAL_ID")

    /**
     * One String adapter serves all three fields, since each is a non-null string.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "result")

    override fun fromJson(reader: JsonReader): ReinforcementSelectionDTO {
        var result: String? = null
        var permission: String? = null
        var deviceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        throw Util.unexpectedNull("result", "RESULTADO_ACCION", reader)
                    }
                }
                1 -> {
                    permission = stringAdapter.fromJson(reader)
                    if (permission == null) {
                        throw Util.unexpectedNull("permission", "PERMISO", reader)
                    }
                }
                2 -> {
                    deviceId = stringAdapter.fromJson(reader)
                    if (deviceId == null) {
                        throw Util.unexpectedNull("deviceId", "TERMINAL_ID", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped so that the next loop turn
                    // starts at a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReinforcementSelectionDTO(
            result = result ?: throw Util.missingProperty("result", "RESULTADO_ACCION", reader),
            permission = permission ?: throw Util.missingProperty("permission", "PERMISO", reader),
            deviceId = deviceId ?: throw Util.missingProperty("deviceId", "TERMINAL_ID", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ReinforcementSelectionDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("RESULTADO_ACCION")
        stringAdapter.toJson(writer, value.result)
        writer.name("PERMISO")
        stringAdapter.toJson(writer, value.permission)
        writer.name("TERMINAL_ID")
        stringAdapter.toJson(writer, value.deviceId)
        writer.endObject()
    }

    /**
     * The capacity 47 is the exact length of the result: 21 characters for the prefix, 25 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ReinforcementSelectionDTO").append(')')
    }
}
