/*
 * Converts ClientAddressDTO to and from JSON with Moshi's streaming reader and writer. fromJson
 * matches each key against a fixed name list and reads its value through one shared nullable
 * String adapter. It clears one mask bit per key seen, then builds the object through the class's
 * default-arguments constructor, which is found by reflection once and cached. toJson writes all
 * ten keys in the same order as the name list.
 */
package com.braroto.overview.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClientAddressDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClientAddressDTO>() {
    /**
     * A name's position here is both the index selectName returns and the mask bit fromJson
     * clears, so CODIGO_POSTAL is bit 0 and AMPLIACION is bit 9. Reordering this list means
     * changing the mask constants too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CODIGO_POSTAL",
        "CODIGO_PAIS", "CODIGO_PROVINCIA", "CODIGO_MUNICIPIO", "CODIGO_TIPO_VIA", "LOCALIDAD",
        "CALLE", "NUMERO", "LINEAS", "AMPLIACION")

    /**
     * This one adapter serves all ten String fields, and JSON null reads back as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "postalCode")

    @Volatile
    private var constructorRef: Constructor<ClientAddressDTO>? = null

    /**
     * 38 is the exact length: 21 for the prefix, 16 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("ClientAddressDTO").append(')') }

    override fun fromJson(reader: JsonReader): ClientAddressDTO {
        reader.beginObject()
        var postalCode: String? = null
        var countryCode: String? = null
        var provinceCode: String? = null
        var municipalyCode: String? = null
        var roadTypeCode: String? = null
        var location: String? = null
        var street: String? = null
        var number: String? = null
        var lines: String? = null
        var extension: String? = null
        // All bits start set, meaning every parameter takes its default, and each key read clears
        // its own bit. For example, an object with only CODIGO_POSTAL and CALLE clears bits 0 and
        // 6, leaving 0xffffffbe.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    postalCode = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null. Because the default is
                    // also null, an explicit null and a missing key give the same result.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    provinceCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    municipalyCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    roadTypeCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    location = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    street = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    number = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    lines = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    extension = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The signature is the ten String parameters, followed by the int mask and the marker
            // type of Kotlin's synthetic default-arguments constructor.
            localConstructor = ClientAddressDTO::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructor
        }

        // The mask tells that constructor which parameters to replace with their defaults, and the
        // trailing null fills the marker parameter.
        return localConstructor!!.newInstance(postalCode, countryCode, provinceCode, municipalyCode,
            roadTypeCode, location, street, number, lines, extension, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ClientAddressDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, nulls included. Whether a null pair appears in the output
        // follows the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("CODIGO_POSTAL")
        nullableStringAdapter.toJson(writer, value.postalCode)
        writer.name("CODIGO_PAIS")
        nullableStringAdapter.toJson(writer, value.countryCode)
        writer.name("CODIGO_PROVINCIA")
        nullableStringAdapter.toJson(writer, value.provinceCode)
        writer.name("CODIGO_MUNICIPIO")
        nullableStringAdapter.toJson(writer, value.municipalyCode)
        writer.name("CODIGO_TIPO_VIA")
        nullableStringAdapter.toJson(writer, value.roadTypeCode)
        writer.name("LOCALIDAD")
        nullableStringAdapter.toJson(writer, value.location)
        writer.name("CALLE")
        nullableStringAdapter.toJson(writer, value.street)
        writer.name("NUMERO")
        nullableStringAdapter.toJson(writer, value.number)
        writer.name("LINEAS")
        nullableStringAdapter.toJson(writer, value.lines)
        writer.name("AMPLIACION")
        nullableStringAdapter.toJson(writer, value.extension)
        writer.endObject()
    }
}
