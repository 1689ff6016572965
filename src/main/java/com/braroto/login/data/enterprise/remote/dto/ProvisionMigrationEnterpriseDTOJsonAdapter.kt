/*
 * Converts JSON objects with the keys RESULTADO, CGID, NLICENCIA, NEW_SHARED and AVISO to and from
 * ProvisionMigrationEnterpriseDTO. One String adapter handles all five properties in both
 * directions. fromJson collects values into nullable locals, skips unknown keys, and constructs
 * the DTO only after endObject. Every key must therefore be present and non-null. toJson emits the
 * keys in the same fixed order.
 */
package com.braroto.login.data.enterprise.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProvisionMigrationEnterpriseDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProvisionMigrationEnterpriseDTO>() {
    /**
     * selectName returns a key's index in this list, so NEW_SHARED gives 3 and must stay aligned
     * with the when branch that fills platform.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("RESULTADO", "CGID",
        "NLICENCIA", "NEW_SHARED", "AVISO")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "result")

    /**
     * The capacity of 53 is 21 + 31 + 1 characters, exactly the length of the finished string.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("ProvisionMigrationEnterpriseDTO").append(')') }

    override fun fromJson(reader: JsonReader): ProvisionMigrationEnterpriseDTO {
        var result: String? = null
        var cgid: String? = null
        var nlicencia: String? = null
        var platform: String? = null
        var warning: String? = null
        reader.beginObject()
        // If a key appears twice, the later value wins. An explicit null for any listed key throws
        // immediately and names both the property and the JSON key.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
                        "RESULTADO", reader)
                1 -> cgid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cgid",
                        "CGID", reader)
                2 -> nlicencia = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("nlicencia", "NLICENCIA", reader)
                3 -> platform = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("platform", "NEW_SHARED", reader)
                4 -> warning = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("warning",
                        "AVISO", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked in declaration order. An object lacking both NLICENCIA and
        // AVISO reports only nlicencia.
        return ProvisionMigrationEnterpriseDTO(
            result = result ?: throw Util.missingProperty("result", "RESULTADO", reader),
            cgid = cgid ?: throw Util.missingProperty("cgid", "CGID", reader),
            nlicencia = nlicencia ?: throw Util.missingProperty("nlicencia", "NLICENCIA", reader),
            platform = platform ?: throw Util.missingProperty("platform", "NEW_SHARED", reader),
            warning = warning ?: throw Util.missingProperty("warning", "AVISO", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ProvisionMigrationEnterpriseDTO?) {
        // Nullable values must go through a nullSafe() wrapper. A bare null fails here before the
        // object is opened.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("RESULTADO")
        stringAdapter.toJson(writer, value.result)
        writer.name("CGID")
        stringAdapter.toJson(writer, value.cgid)
        writer.name("NLICENCIA")
        stringAdapter.toJson(writer, value.nlicencia)
        writer.name("NEW_SHARED")
        stringAdapter.toJson(writer, value.platform)
        writer.name("AVISO")
        stringAdapter.toJson(writer, value.warning)
        writer.endObject()
    }
}
