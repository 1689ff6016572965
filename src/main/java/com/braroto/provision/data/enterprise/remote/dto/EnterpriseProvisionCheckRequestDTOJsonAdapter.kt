/*
 * Converts the enterprise provision check request between EnterpriseProvisionCheckRequestDTO and a
 * JSON object with thirteen upper-case keys, every one required and non-null. The index that
 * selectName returns for a key picks the branch in fromJson that fills the matching local. toJson
 * writes the same thirteen keys back in the same order. Both directions share one String adapter
 * taken from the Moshi instance given to the constructor.
 */
package com.braroto.provision.data.enterprise.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EnterpriseProvisionCheckRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<EnterpriseProvisionCheckRequestDTO>() {

    /**
     * Position in this list is the index that selectName returns, so USUARIO must stay at 0 to
     * match branch 0 in fromJson; reordering or inserting keys means renumbering every branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "USUARIO",
            "SMSOTP_VALOR",
            "RND",
            "DEVICE_ID",
            "VERSION",
            "BUILD_VERSION",
            "TERMINAL_ID",
            "PLATFORM",
            "DEVNAME",
            "VENDOR",
            "VARIANTE",
            "SW_VERSION",
            "IDIOMA"
        )

    /**
     * Typed non-null, yet fromJson can still return null for a JSON null, which is why each read
     * below checks its result.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "user")

    /**
     * Every local starts as null, so a null after the loop means the key never appeared. If a key
     * is given twice, the last value wins.
     */
    override fun fromJson(reader: JsonReader): EnterpriseProvisionCheckRequestDTO {
        reader.beginObject()

        var user: String? = null
        var smsOTP: String? = null
        var rND: String? = null
        var deviceID: String? = null
        var version: String? = null
        var buildVersion: String? = null
        var terminalID: String? = null
        var platform: String? = null
        var devName: String? = null
        var vendor: String? = null
        var variante: String? = null
        var swVersion: String? = null
        var idioma: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present key whose value is JSON null fails at once with unexpectedNull,
                    // naming both property and key; for example, {"USUARIO": null} reports user
                    // and USUARIO.
                    user = stringAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("user", "USUARIO", reader)
                    }
                }

                1 -> {
                    smsOTP = stringAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("smsOTP", "SMSOTP_VALOR", reader)
                    }
                }

                2 -> {
                    rND = stringAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("rND", "RND", reader)
                    }
                }

                3 -> {
                    deviceID = stringAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("deviceID", "DEVICE_ID", reader)
                    }
                }

                4 -> {
                    version = stringAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("version", "VERSION", reader)
                    }
                }

                5 -> {
                    buildVersion = stringAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("buildVersion", "BUILD_VERSION", reader)
                    }
                }

                6 -> {
                    terminalID = stringAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("terminalID", "TERMINAL_ID", reader)
                    }
                }

                7 -> {
                    platform = stringAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("platform", "PLATFORM", reader)
                    }
                }

                8 -> {
                    devName = stringAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("devName", "DEVNAME", reader)
                    }
                }

                9 -> {
                    vendor = stringAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("vendor", "VENDOR", reader)
                    }
                }

                // These error labels use variant, softwareVersion and language, the property names
                // toJson reads, while the locals keep JSON-style names.
                10 -> {
                    variante = stringAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("variant", "VARIANTE", reader)
                    }
                }

                11 -> {
                    swVersion = stringAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("softwareVersion", "SW_VERSION", reader)
                    }
                }

                12 -> {
                    idioma = stringAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("language", "IDIOMA", reader)
                    }
                }

                -1 -> {
                    // selectName does not consume a name it fails to match, so the name is skipped
                    // before its value; an unknown key such as "EXTRA": [1, 2] is passed over
                    // without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing-key checks run only after the whole object is consumed. Arguments are evaluated
        // in order, so with both USUARIO and RND absent the error names user.
        reader.endObject()
        // Arguments are positional, so their order must follow the DTO constructor's parameter
        // order.
        return EnterpriseProvisionCheckRequestDTO(
            user ?: throw Util.missingProperty("user", "USUARIO", reader),
            smsOTP ?: throw Util.missingProperty("smsOTP", "SMSOTP_VALOR", reader),
            rND ?: throw Util.missingProperty("rND", "RND", reader),
            deviceID ?: throw Util.missingProperty("deviceID", "DEVICE_ID", reader),
            version ?: throw Util.missingProperty("version", "VERSION", reader),
            buildVersion ?: throw Util.missingProperty("buildVersion", "BUILD_VERSION", reader),
            terminalID ?: throw Util.missingProperty("terminalID", "TERMINAL_ID", reader),
            platform ?: throw Util.missingProperty("platform", "PLATFORM", reader),
            devName ?: throw Util.missingProperty("devName", "DEVNAME", reader),
            vendor ?: throw Util.missingProperty("vendor", "VENDOR", reader),
            variante ?: throw Util.missingProperty("variant", "VARIANTE", reader),
            swVersion ?: throw Util.missingProperty("softwareVersion", "SW_VERSION", reader),
            idioma ?: throw Util.missingProperty("language", "IDIOMA", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EnterpriseProvisionCheckRequestDTO?) {
        // Null is rejected rather than written as JSON null; callers needing nullable output wrap
        // this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all thirteen keys in options order, so fromJson can read the output back.
        writer.beginObject()
        writer.name("USUARIO")
        stringAdapter.toJson(writer, value.user)
        writer.name("SMSOTP_VALOR")
        stringAdapter.toJson(writer, value.smsOTP)
        writer.name("RND")
        stringAdapter.toJson(writer, value.rND)
        writer.name("DEVICE_ID")
        stringAdapter.toJson(writer, value.deviceID)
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
        writer.endObject()
    }

    override fun toString(): String {
        // 56 is the exact length of the result: 21 characters for GeneratedJsonAdapter(, 34 for
        // the class name and 1 for the closing parenthesis.
        return buildString(56) {
            append("GeneratedJsonAdapter(")
                .append("EnterpriseProvisionCheckRequestDTO")
                .append(')')
        }
    }

}
