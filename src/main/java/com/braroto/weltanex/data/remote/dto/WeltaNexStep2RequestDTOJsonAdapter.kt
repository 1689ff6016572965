/*
 * Converts WeltaNexStep2RequestDTO to and from a JSON object with the keys NACTIVA, ALIAS and
 * SECOND_FACTOR. fromJson gathers values into local nullables as the keys arrive in any order and
 * skips names outside the options list. Only after endObject does it check that ALIAS and
 * SECOND_FACTOR were present. toJson refuses a null value and then writes the three keys in
 * declaration order.
 */
package com.braroto.weltanex.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class WeltaNexStep2RequestDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<WeltaNexStep2RequestDTO>() {
    /**
     * Indices 0, 1 and 2 here must line up with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("NACTIVA", "ALIAS",
            "SECOND_FACTOR")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "nActiva")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "alias")

    public override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("PinRecoveryStep2RequestDTO").append(')') }

    public override fun fromJson(reader: JsonReader): WeltaNexStep2RequestDTO {
        var nActiva: String? = null
        var alias: String? = null
        var secondFactor: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> nActiva = nullableStringAdapter.fromJson(reader)
                1 -> alias = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("alias", "ALIAS", reader)
                // An explicit null for SECOND_FACTOR throws here with the reader's path, while a
                // missing key throws later in the constructor call; for example {"ALIAS":"a"}
                // reaches endObject and then fails on secondFactor.
                2 -> secondFactor = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("secondFactor", "SECOND_FACTOR", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WeltaNexStep2RequestDTO(
            nActiva = nActiva,
            alias = alias ?: throw Util.missingProperty("alias", "ALIAS", reader),
            secondFactor = secondFactor ?: throw Util.missingProperty("secondFactor", "SECOND_FACTOR", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: WeltaNexStep2RequestDTO?) {
        if (value == null) {
            // Writing null needs the adapter wrapped with nullSafe, which handles null before this
            // method is reached.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("NACTIVA")
        nullableStringAdapter.toJson(writer, value.nActiva)
        writer.name("ALIAS")
        stringAdapter.toJson(writer, value.alias)
        writer.name("SECOND_FACTOR")
        stringAdapter.toJson(writer, value.secondFactor)
        writer.endObject()
    }
}
