/*
 * Converts EnterpriseProvisionInitRequestDTO to and from JSON with Moshi's streaming reader and
 * writer. Two delegate adapters, built once from the supplied Moshi, handle the values: one for
 * the thirteen strings and one for the optional string list. Reading matches each key against a
 * prebuilt options table and collects values into local nullable variables. It builds the DTO only
 * after the object closes and every required value has been checked. Writing emits all fourteen
 * keys in a fixed order.
 */
package com.braroto.provision.data.enterprise.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only to look up the delegate adapters at construction, and no
 * reference to it is kept.
 */
class EnterpriseProvisionInitRequestDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<EnterpriseProvisionInitRequestDTO>() {
    /**
     * Each key's position here is the index selectName returns, so the when branches in fromJson
     * must follow the same order; for example PIN is 1 and SUSPICIOUS_LIBRARIES is 13.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("USUARIO", "PIN", "DEVICE_ID",
        "RND", "VERSION", "BUILD_VERSION", "TERMINAL_ID", "PLATFORM", "DEVNAME", "VENDOR", "VARIANTE",
        "SW_VERSION", "IDIOMA", "SUSPICIOUS_LIBRARIES")

    /**
     * All thirteen string properties share this adapter; it yields null for a JSON null, which
     * fromJson turns into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "user")

    /**
     * Built from a parameterized List<String> type so the elements are read and written as
     * strings; a JSON null passes through as a Kotlin null.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "suspiciousLib")

    /**
     * Builds a DTO from one JSON object, throwing on any null or absent required value and
     * ignoring keys outside the options table.
     */
    override fun fromJson(reader: JsonReader): EnterpriseProvisionInitRequestDTO {
        // Every local starts as null, so after the loop a null means the key never appeared.
        var user: String? = null
        var pin: String? = null
        var deviceId: String? = null
        var rnd: String? = null
        var version: String? = null
        var buildVersion: String? = null
        var terminalId: String? = null
        var platform: String? = null
        var devName: String? = null
        var vendor: String? = null
        var variant: String? = null
        var softwareVersion: String? = null
        var language: String? = null
        var suspiciousLib: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1, and a repeated known key overwrites the earlier value.
            when (reader.selectName(this.options)) {
                // An explicit JSON null for a required string fails at once with both names; for
                // example "USUARIO": null reports user.
                0 -> user = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
                        "USUARIO", reader)
                1 -> pin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("PIN",
                        "PIN", reader)
                2 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceID",
                        "DEVICE_ID", reader)
                3 -> rnd = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rND",
                        "RND", reader)
                4 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
                        "VERSION", reader)
                5 -> buildVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "buildVersion",
                        "BUILD_VERSION", reader)
                6 -> terminalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "terminalID", "TERMINAL_ID", reader)
                7 -> platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
                        "PLATFORM", reader)
                8 -> devName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("devName",
                        "DEVNAME", reader)
                9 -> vendor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vendor",
                        "VENDOR", reader)
                10 -> variant = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variant",
                        "VARIANTE", reader)
                11 -> softwareVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "softwareVersion", "SW_VERSION", reader)
                12 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "language", "IDIOMA", reader)
                // There is no null check here, so a JSON null and an absent key both leave the
                // list null.
                13 -> suspiciousLib = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // The name has to be skipped before the value because selectName does not
                    // consume a name it fails to match.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run in property order, so when several keys are missing only the first is
        // reported, starting with USUARIO.
        if (user == null) throw Util.missingProperty("user", "USUARIO", reader)
        if (pin == null) throw Util.missingProperty("PIN", "PIN", reader)
        if (deviceId == null) throw Util.missingProperty("deviceID", "DEVICE_ID", reader)
        if (rnd == null) throw Util.missingProperty("rND", "RND", reader)
        if (version == null) throw Util.missingProperty("version", "VERSION", reader)
        if (buildVersion == null) throw Util.missingProperty("buildVersion", "BUILD_VERSION", reader)
        if (terminalId == null) throw Util.missingProperty("terminalID", "TERMINAL_ID", reader)
        if (platform == null) throw Util.missingProperty("platform", "PLATFORM", reader)
        if (devName == null) throw Util.missingProperty("devName", "DEVNAME", reader)
        if (vendor == null) throw Util.missingProperty("vendor", "VENDOR", reader)
        if (variant == null) throw Util.missingProperty("variant", "VARIANTE", reader)
        if (softwareVersion == null) throw Util.missingProperty("softwareVersion", "SW_VERSION",
                reader)
        if (language == null) throw Util.missingProperty("language", "IDIOMA", reader)
        // The checks above smart-cast every required local to non-null, and suspiciousLib is
        // passed on as read.
        return EnterpriseProvisionInitRequestDTO(user = user,
                PIN = pin,
                deviceID = deviceId,
                rND = rnd,
                version = version,
                buildVersion = buildVersion,
                terminalID = terminalId,
                platform = platform,
                devName = devName,
                vendor = vendor,
                variant = variant,
                softwareVersion = softwareVersion,
                language = language,
                suspiciousLib = suspiciousLib)
    }

    /**
     * Writes every property, including the list, in declaration order, so the output has the same
     * fourteen keys each time, subject to the writer's null handling.
     */
    override fun toJson(writer: JsonWriter, value: EnterpriseProvisionInitRequestDTO?) {
        // Rejects a null DTO outright instead of writing a JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("USUARIO")
        stringAdapter.toJson(writer, value.user)
        writer.name("PIN")
        stringAdapter.toJson(writer, value.PIN)
        writer.name("DEVICE_ID")
        stringAdapter.toJson(writer, value.deviceID)
        writer.name("RND")
        stringAdapter.toJson(writer, value.rND)
        writer.name("VERSION")
        stringAdapter.toJson(writer, value.version)
        writer.name("BUILD_VERSION")
        stringAdapter.toJson(writer, value.buildVersion)
        writer.name("TERMINAL_ID")
        stringAdapter.toJson(writer, value.terminalID)
        writer.name("PLATFORM")
        stringAdapter.toJson(writer, value.platform)
        writer.name("DEVNAME")
        stringAdapter.toJson(writer, value.devName)
        writer.name("VENDOR")
        stringAdapter.toJson(writer, value.vendor)
        writer.name("VARIANTE")
        stringAdapter.toJson(writer, value.variant)
        writer.name("SW_VERSION")
        stringAdapter.toJson(writer, value.softwareVersion)
        writer.name("IDIOMA")
        stringAdapter.toJson(writer, value.language)
        // A null list reaches the writer as a JSON null, so whether SUSPICIOUS_LIBRARIES appears
        // depends on the writer's serializeNulls setting.
        writer.name("SUSPICIOUS_LIBRARIES")
        nullableListOfStringAdapter.toJson(writer, value.suspiciousLib)
        writer.endObject()
    }

    /**
     * The capacity of 55 matches the result exactly: 21 characters for the prefix, 33 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(")
        append("EnterpriseProvisionInitRequestDTO")
        append(')')
    }
}
