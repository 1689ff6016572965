/*
 * Converts ParticularProvisionCheckRequestDTO to and from a JSON object with fourteen upper-case
 * keys, from ALIAS to IDIOMA, each holding a non-null string. fromJson looks up each incoming key
 * in the options table and reads its value into a local with the shared string adapter. Once the
 * object is closed, it checks that all fourteen locals were set before it builds the DTO. toJson
 * writes the same fourteen keys in the same order. The options order, the when branch indices and
 * the local variables must stay aligned in both directions.
 */
package com.braroto.provision.data.particular.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Uses the Moshi instance only to get the string adapter. No per-call state is kept, so one
 * instance can serve repeated reads and writes.
 */
class ParticularProvisionCheckRequestDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ParticularProvisionCheckRequestDTO>() {
    /**
     * selectName returns a name's position in this list, so "ALIAS" is 0 and "IDIOMA" is 13, and
     * fromJson's when branches are keyed by those positions. Inserting or reordering a name shifts
     * every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ALIAS", 
        "SMSOTP_VALOR", "NACTIVA", "DEVICE_ID", "RND", "VERSION", "BUILD_VERSION",
        "TERMINAL_ID", "PLATFORM", "DEVNAME", "VENDOR", "VARIANTE", "SW_VERSION",
        "IDIOMA")

    /**
     * A single String adapter reads and writes all fourteen values. The property name passed to
     * the lookup is only the first field's.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "user")

    /**
     * Reads one JSON object. Unknown keys are skipped. A key whose value is JSON null throws at
     * once. An object missing any key throws after the whole object has been read. If a key
     * appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): ParticularProvisionCheckRequestDTO {
        // Each local starts as null, meaning not yet seen. Because a read value can never be null,
        // a null left after the loop can only mean the key was absent.
        var user: String? = null
        var smsOtpValor: String? = null
        var nActiva: String? = null
        var deviceID: String? = null
        var rnd: String? = null
        var version: String? = null
        var buildVersion: String? = null
        var terminalID: String? = null
        var platform: String? = null
        var devName: String? = null
        var vendor: String? = null
        var variant: String? = null
        var softwareVersion: String? = null
        var language: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Dispatches on the key's index, so a key of "RND" returns 4 and lands in the rnd
            // branch.
            when (reader.selectName(options)) {
                0 -> {
                    user = stringAdapter.fromJson(reader)
                    // A literal JSON null is rejected here as unexpectedNull, which is a different
                    // error from the missingProperty raised after the loop for absent keys. The
                    // error names both the Kotlin property and the JSON key.
                    if (user == null) {
                        throw Util.unexpectedNull("user", "ALIAS", reader)
                    }
                }
                1 -> {
                    smsOtpValor = stringAdapter.fromJson(reader)
                    if (smsOtpValor == null) {
                        throw Util.unexpectedNull("smsOtpValor", "SMSOTP_VALOR", reader)
                    }
                }
                2 -> {
                    nActiva = stringAdapter.fromJson(reader)
                    if (nActiva == null) {
                        throw Util.unexpectedNull("nActiva", "NACTIVA", reader)
                    }
                }
                3 -> {
                    deviceID = stringAdapter.fromJson(reader)
                    if (deviceID == null) {
                        throw Util.unexpectedNull("deviceID", "DEVICE_ID", reader)
                    }
                }
                4 -> {
                    rnd = stringAdapter.fromJson(reader)
                    if (rnd == null) {
                        // The DTO property is named rND, so the error reports that name rather
                        // than the local's name rnd.
                        throw Util.unexpectedNull("rND", "RND", reader)
                    }
                }
                5 -> {
                    version = stringAdapter.fromJson(reader)
                    if (version == null) {
                        throw Util.unexpectedNull("version", "VERSION", reader)
                    }
                }
                6 -> {
                    buildVersion = stringAdapter.fromJson(reader)
                    if (buildVersion == null) {
                        throw Util.unexpectedNull("buildVersion", "BUILD_VERSION", reader)
                    }
                }
                7 -> {
                    terminalID = stringAdapter.fromJson(reader)
                    if (terminalID == null) {
                        throw Util.unexpectedNull("terminalID", "TERMINAL_ID", reader)
                    }
                }
                8 -> {
                    platform = stringAdapter.fromJson(reader)
                    if (platform == null) {
                        throw Util.unexpectedNull("platform", "PLATFORM", reader)
                    }
                }
                9 -> {
                    devName = stringAdapter.fromJson(reader)
                    if (devName == null) {
                        throw Util.unexpectedNull("devName", "DEVNAME", reader)
                    }
                }
                10 -> {
                    vendor = stringAdapter.fromJson(reader)
                    if (vendor == null) {
                        throw Util.unexpectedNull("vendor", "VENDOR", reader)
                    }
                }
                11 -> {
                    variant = stringAdapter.fromJson(reader)
                    if (variant == null) {
                        throw Util.unexpectedNull("variant", "VARIANTE", reader)
                    }
                }
                12 -> {
                    softwareVersion = stringAdapter.fromJson(reader)
                    if (softwareVersion == null) {
                        throw Util.unexpectedNull("softwareVersion", "SW_VERSION", reader)
                    }
                }
                13 -> {
                    language = stringAdapter.fromJson(reader)
                    if (language == null) {
                        throw Util.unexpectedNull("language", "IDIOMA", reader)
                    }
                }
                -1 -> {
                    // -1 means the name is not in options. Both the name and its value must be
                    // skipped so that the next hasNext and selectName start at the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The absence checks run in this fixed order after the object is closed. An object lacking
        // both ALIAS and IDIOMA therefore reports ALIAS.
        reader.endObject()
        if (user == null) {
            throw Util.missingProperty("user", "ALIAS", reader)
        }
        if (smsOtpValor == null) {
            throw Util.missingProperty("smsOtpValor", "SMSOTP_VALOR", reader)
        }
        if (nActiva == null) {
            throw Util.missingProperty("nActiva", "NACTIVA", reader)
        }
        if (deviceID == null) {
            throw Util.missingProperty("deviceID", "DEVICE_ID", reader)
        }
        if (rnd == null) {
            throw Util.missingProperty("rND", "RND", reader)
        }
        if (version == null) {
            throw Util.missingProperty("version", "VERSION", reader)
        }
        if (buildVersion == null) {
            throw Util.missingProperty("buildVersion", "BUILD_VERSION", reader)
        }
        if (terminalID == null) {
            throw Util.missingProperty("terminalID", "TERMINAL_ID", reader)
        }
        if (platform == null) {
            throw Util.missingProperty("platform", "PLATFORM", reader)
        }
        if (devName == null) {
            throw Util.missingProperty("devName", "DEVNAME", reader)
        }
        if (vendor == null) {
            throw Util.missingProperty("vendor", "VENDOR", reader)
        }
        if (variant == null) {
            throw Util.missingProperty("variant", "VARIANTE", reader)
        }
        if (softwareVersion == null) {
            throw Util.missingProperty("softwareVersion", "SW_VERSION", reader)
        }
        if (language == null) {
            throw Util.missingProperty("language", "IDIOMA", reader)
        }
        // Every local is non-null at this point because each null case threw above. The local rnd
        // is passed to the constructor parameter rND.
        return ParticularProvisionCheckRequestDTO(
            user = user,
            smsOtpValor = smsOtpValor,
            nActiva = nActiva,
            deviceID = deviceID,
            rND = rnd,
            version = version,
            buildVersion = buildVersion,
            terminalID = terminalID,
            platform = platform,
            devName = devName,
            vendor = vendor,
            variant = variant,
            softwareVersion = softwareVersion,
            language = language,
        )
    }

    /**
     * Writes all fourteen keys in a fixed order, whatever order they had when read. A null DTO is
     * refused with an exception rather than written as JSON null, and the message points to
     * nullSafe() for callers that need nulls.
     */
    override fun toJson(writer: JsonWriter, value_: ParticularProvisionCheckRequestDTO?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ALIAS")
        stringAdapter.toJson(writer, value_.user)
        writer.name("SMSOTP_VALOR")
        stringAdapter.toJson(writer, value_.smsOtpValor)
        writer.name("NACTIVA")
        stringAdapter.toJson(writer, value_.nActiva)
        writer.name("DEVICE_ID")
        stringAdapter.toJson(writer, value_.deviceID)
        writer.name("RND")
        stringAdapter.toJson(writer, value_.rND)
        writer.name("VERSION")
        stringAdapter.toJson(writer, value_.version)
        writer.name("BUILD_VERSION")
        stringAdapter.toJson(writer, value_.buildVersion)
        writer.name("TERMINAL_ID")
        stringAdapter.toJson(writer, value_.terminalID)
        writer.name("PLATFORM")
        stringAdapter.toJson(writer, value_.platform)
        writer.name("DEVNAME")
        stringAdapter.toJson(writer, value_.devName)
        writer.name("VENDOR")
        stringAdapter.toJson(writer, value_.vendor)
        writer.name("VARIANTE")
        stringAdapter.toJson(writer, value_.variant)
        writer.name("SW_VERSION")
        stringAdapter.toJson(writer, value_.softwareVersion)
        writer.name("IDIOMA")
        stringAdapter.toJson(writer, value_.language)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target class. The 56 is only the initial buffer capacity.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("ParticularProvisionCheckRequestDTO").append(')')
    }
}
