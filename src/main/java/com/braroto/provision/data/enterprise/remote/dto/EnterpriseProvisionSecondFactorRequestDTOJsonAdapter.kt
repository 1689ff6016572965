/*
 * Converts between EnterpriseProvisionSecondFactorRequestDTO and a JSON object of thirteen string
 * keys. fromJson requires every key except CGID to be present and non-null, and throws the
 * exception that Util builds otherwise. When CGID is absent, the DTO's default copies user into
 * cGID. Values are gathered into locals while reading, and the DTO is then built through a cached
 * defaults constructor. toJson writes all thirteen keys in declaration order.
 */
package com.braroto.provision.data.enterprise.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Adaptador Moshi para request de segundo factor enterprise.
 */
class EnterpriseProvisionSecondFactorRequestDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EnterpriseProvisionSecondFactorRequestDTO>() {

    /**
     * Each name's index here is the selectName result matched by the when in fromJson, so the
     * order of this list and the branch numbers must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "NACTIVA",
        "CGID",
        "DEVICE_ID",
        "RND",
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
     * A single non-null String adapter is shared by all fields. When it reads a JSON null it
     * returns null, and the elvis operator in each branch turns that null into an unexpectedNull
     * error that names both the property and the JSON key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "user")

    @Volatile
    private var constructorRef: Constructor<EnterpriseProvisionSecondFactorRequestDTO>? = null

    /**
     * The capacity of 63 is the exact length: 21 characters of prefix, 41 of class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("EnterpriseProvisionSecondFactorRequestDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): EnterpriseProvisionSecondFactorRequestDTO {
        var user: String? = null
        var cGID: String? = null
        var deviceID: String? = null
        var rND: String? = null
        var version: String? = null
        var buildVersion: String? = null
        var terminalID: String? = null
        var platform: String? = null
        var devName: String? = null
        var vendor: String? = null
        var variant: String? = null
        var softwareVersion: String? = null
        var language: String? = null
        // Cada bit a 1 indica un parámetro que toma su valor por defecto en el constructor.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required fields leave mask0 untouched. Only cGID has a default, so the
                // constructor consults only bit 1 and ignores the rest.
                0 -> user =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "NACTIVA", reader)
                1 -> {
                    // Clearing bit 1 with 0xFFFFFFFD makes the constructor keep the parsed CGID.
                    // If the key never appears, the bit stays set and cGID becomes user; for
                    // example, NACTIVA "u1" with no CGID yields a cGID of "u1". An explicit null
                    // CGID throws instead of falling back to user.
                    cGID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cGID", "CGID", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> deviceID =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceID", "DEVICE_ID", reader)
                3 -> rND =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rND", "RND", reader)
                4 -> version =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "VERSION", reader)
                5 -> buildVersion =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buildVersion", "BUILD_VERSION", reader)
                6 -> terminalID =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("terminalID", "TERMINAL_ID", reader)
                7 -> platform =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform", "PLATFORM", reader)
                8 -> devName =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("devName", "DEVNAME", reader)
                9 -> vendor =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vendor", "VENDOR", reader)
                10 -> variant =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variant", "VARIANTE", reader)
                11 -> softwareVersion =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("softwareVersion", "SW_VERSION", reader)
                12 -> language =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language", "IDIOMA", reader)
                -1 -> {
                    // Unknown keys are not an error: selectName leaves the name unread, so the
                    // name and then its entire value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing required keys are detected only after the whole object has been consumed, in the
        // argument list of the constructor call below.
        reader.endObject()

        // The constructor is resolved once and stored in the volatile field. It takes the thirteen
        // String parameters, then the Int mask, then the Kotlin default-constructor marker.
        // Simultaneous first calls at worst repeat the lookup.
        val localConstructor: Constructor<EnterpriseProvisionSecondFactorRequestDTO> = this.constructorRef
            ?: EnterpriseProvisionSecondFactorRequestDTO::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // Arguments are evaluated left to right, so the error reports the first missing key in
        // declaration order. cGID may be passed as null here because a set bit 1 makes the
        // constructor replace it with user.
        return localConstructor.newInstance(
            user ?: throw Util.missingProperty("user", "NACTIVA", reader),
            cGID,
            deviceID ?: throw Util.missingProperty("deviceID", "DEVICE_ID", reader),
            rND ?: throw Util.missingProperty("rND", "RND", reader),
            version ?: throw Util.missingProperty("version", "VERSION", reader),
            buildVersion ?: throw Util.missingProperty("buildVersion", "BUILD_VERSION", reader),
            terminalID ?: throw Util.missingProperty("terminalID", "TERMINAL_ID", reader),
            platform ?: throw Util.missingProperty("platform", "PLATFORM", reader),
            devName ?: throw Util.missingProperty("devName", "DEVNAME", reader),
            vendor ?: throw Util.missingProperty("vendor", "VENDOR", reader),
            variant ?: throw Util.missingProperty("variant", "VARIANTE", reader),
            softwareVersion ?: throw Util.missingProperty("softwareVersion", "SW_VERSION", reader),
            language ?: throw Util.missingProperty("language", "IDIOMA", reader),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: EnterpriseProvisionSecondFactorRequestDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are emitted in declaration order, and CGID is always written, even when it equals
        // user. Parsing a JSON object without CGID and writing it back therefore produces an
        // explicit CGID key.
        writer.beginObject()
        writer.name("NACTIVA")
        stringAdapter.toJson(writer, value.user)
        writer.name("CGID")
        stringAdapter.toJson(writer, value.cGID)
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
        writer.endObject()
    }
}
