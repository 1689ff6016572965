/*
 * Reads and writes RecoveryPinStep1ResultDTO as a JSON object with the keys NACTIVA and MSISDN.
 * fromJson collects each key into a local nullable variable while walking the object. It builds
 * the DTO only after endObject, so a missing key fails only once the whole object has been
 * consumed. toJson writes both keys in a fixed order through one shared String adapter.
 */
package com.braroto.weltanex.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RecoveryPinStep1ResultDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecoveryPinStep1ResultDTO>() {
    /**
     * The index order here decides the when branches in fromJson: 0 is NACTIVA and 1 is MSISDN, so
     * reordering this list without the branches swaps the two fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("NACTIVA", "MSISDN")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "nactiva")

    public override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("RecoveryPinStep1ResultDTO").append(')') }

    public override fun fromJson(reader: JsonReader): RecoveryPinStep1ResultDTO {
        var nactiva: String? = null
        var msisdn: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, and a repeated key overwrites the earlier
                // value, so the last occurrence wins.
                0 -> nactiva = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("nactiva", "NACTIVA", reader)
                1 -> msisdn = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("msisdn", "MSISDN", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecoveryPinStep1ResultDTO(
            nactiva = nactiva ?: throw Util.missingProperty("nactiva", "NACTIVA", reader),
            msisdn = msisdn ?: throw Util.missingProperty("msisdn", "MSISDN", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: RecoveryPinStep1ResultDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("NACTIVA")
        stringAdapter.toJson(writer, value.nactiva)
        writer.name("MSISDN")
        stringAdapter.toJson(writer, value.msisdn)
        writer.endObject()
    }
}
