/*
 * Converts ParticularProvisionSecondFactorRequestDTO to and from a JSON object with Moshi, and
 * every property is a required string. fromJson fills six nullable locals from the matched keys.
 * It rejects an explicit JSON null as soon as it is read, but rejects a missing key only after the
 * object closes. It then calls the primary constructor directly, with no mask. toJson writes all
 * six keys in a fixed order through one non-null string adapter.
 */
package com.braroto.provision.data.particular.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ParticularProvisionSecondFactorRequestDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ParticularProvisionSecondFactorRequestDTO>() {

    /**
     * The position in this list is the index that selectName returns, which matches the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ALIAS",
        "NACTIVA",
        "RND",
        "VERSION",
        "TERMINAL_ID",
        "IDIOMA",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "user")

    override fun fromJson(reader: JsonReader): ParticularProvisionSecondFactorRequestDTO {
        var user: String? = null
        var nactiva: String? = null
        var rnd: String? = null
        var version: String? = null
        var terminalId: String? = null
        // The locals start as null, so after the loop a null means the key never appeared.
        var language: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present but holds JSON null throws here, and the error names
                    // both the Kotlin property and the JSON key.
                    user = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("user", "ALIAS", reader)
                }

                1 -> {
                    nactiva = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("nactiva", "NACTIVA", reader)
                }

                2 -> {
                    rnd = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rND", "RND", reader)
                }

                3 -> {
                    version = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("version", "VERSION", reader)
                }

                4 -> {
                    terminalId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("terminalID", "TERMINAL_ID", reader)
                }

                5 -> {
                    language = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("language", "IDIOMA", reader)
                }

                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing keys are checked in parameter order, so when several are absent the exception
        // names the first one, ALIAS before NACTIVA and so on. A repeated key keeps its last
        // value.
        return ParticularProvisionSecondFactorRequestDTO(
            user ?: throw Util.missingProperty("user", "ALIAS", reader),
            nactiva ?: throw Util.missingProperty("nactiva", "NACTIVA", reader),
            rnd ?: throw Util.missingProperty("rND", "RND", reader),
            version ?: throw Util.missingProperty("version", "VERSION", reader),
            terminalId ?: throw Util.missingProperty("terminalID", "TERMINAL_ID", reader),
            language ?: throw Util.missingProperty("language", "IDIOMA", reader),
        )
    }

    /**
     * The properties are non-null, so every written object has exactly six name/value pairs.
     */
    override fun toJson(writer: JsonWriter, value: ParticularProvisionSecondFactorRequestDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("ALIAS")
        stringAdapter.toJson(writer, value.user)
        writer.name("NACTIVA")
        stringAdapter.toJson(writer, value.nactiva)
        writer.name("RND")
        stringAdapter.toJson(writer, value.rND)
        writer.name("VERSION")
        stringAdapter.toJson(writer, value.version)
        writer.name("TERMINAL_ID")
        stringAdapter.toJson(writer, value.terminalID)
        writer.name("IDIOMA")
        stringAdapter.toJson(writer, value.language)
        writer.endObject()
    }

    /**
     * Capacity 63 is 21 for the prefix, 41 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        StringBuilder(63)
            .append("GeneratedJsonAdapter(")
            .append("ParticularProvisionSecondFactorRequestDTO")
            .append(')')
            .toString()
}
