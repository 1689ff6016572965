/*
 * Converts WeltaNexStep1RequestDTO to and from a JSON object with the keys NACTIVA, ALIAS and
 * FECHA_NACIMIENTO. fromJson reads the keys in any order into local variables, skips unknown ones,
 * and constructs the DTO once the object is closed. toJson always writes all three keys in a fixed
 * order. Two String adapters split the work: a nullable one handles NACTIVA and a non-null one is
 * shared by the other two fields.
 */
package com.braroto.weltanex.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class WeltaNexStep1RequestDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<WeltaNexStep1RequestDTO>() {
    /**
     * Positions in this list are the indices matched in fromJson: NACTIVA is 0, ALIAS is 1 and
     * FECHA_NACIMIENTO is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("NACTIVA", "ALIAS",
            "FECHA_NACIMIENTO")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "nActiva")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "alias")

    public override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("PinRecoveryStep1RequestDTO").append(')') }

    public override fun fromJson(reader: JsonReader): WeltaNexStep1RequestDTO {
        var nActiva: String? = null
        var alias: String? = null
        var birthday: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null and an absent key both leave nActiva null, so neither case
                    // is an error.
                    nActiva = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    alias = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("alias", "ALIAS", reader)
                }
                2 -> {
                    birthday = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("birthday", "FECHA_NACIMIENTO", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WeltaNexStep1RequestDTO(
            nActiva = nActiva,
            alias = alias ?: throw Util.missingProperty("alias", "ALIAS", reader),
            birthday = birthday ?: throw Util.missingProperty("birthday", "FECHA_NACIMIENTO", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: WeltaNexStep1RequestDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("NACTIVA")
        // A null nActiva goes through the nullable adapter, and whether the NACTIVA key then
        // appears with a null value depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.nActiva)
        writer.name("ALIAS")
        stringAdapter.toJson(writer, value.alias)
        writer.name("FECHA_NACIMIENTO")
        stringAdapter.toJson(writer, value.birthday)
        writer.endObject()
    }
}
