/*
 * Converts JSON objects to and from EnterpriseProvisionCheckResponseDTO, where each of the seven
 * keys may be absent or null. fromJson records which keys appeared in an integer bit mask. It
 * passes that mask to the DTO's Kotlin defaults constructor, found once by reflection and then
 * cached, so absent properties take their declared defaults. toJson writes all seven keys in
 * options order, emitting JSON null for null properties.
 */
package com.braroto.provision.data.enterprise.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EnterpriseProvisionCheckResponseDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<EnterpriseProvisionCheckResponseDTO>() {

    /**
     * Index n here is also the mask bit cleared in fromJson and the constructor parameter
     * position.
     */
    private val options = JsonReader.Options.of(
        "RESULTADO",
        "CAMBIO_PIN_OBLIGATORIO",
        "MSISDN",
        "CGID",
        "NLICENCIA",
        "NEW_SHARED",
        "AVISO"
    )

    /**
     * Values may be null: a JSON null is returned as null and stored rather than raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "result")

    @Volatile
    private var constructorRef: Constructor<EnterpriseProvisionCheckResponseDTO>? = null

    override fun fromJson(reader: JsonReader): EnterpriseProvisionCheckResponseDTO {
        var result: String? = null
        var changePIN: String? = null
        var msisdn: String? = null
        var cgid: String? = null
        var licence: String? = null
        var shared: String? = null
        var advice: String? = null
        // Starts with all bits set, meaning every parameter takes its default; branch n clears bit
        // n. With only RESULTADO and AVISO present, bits 0 and 6 are cleared, giving 0xFFFFFFBE.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so null is passed as given;
                    // since every default is null too, absent and null keys end the same.
                    result = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    changePIN = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    msisdn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    cgid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    licence = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    shared = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }

                6 -> {
                    advice = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }

                -1 -> {
                    // Unknown keys are skipped; a duplicate key overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The defaults constructor takes the seven values, then the mask, then a
        // DefaultConstructorMarker slot, hence the extra Int and marker types.
        val localConstructor: Constructor<EnterpriseProvisionCheckResponseDTO>? =
            this.constructorRef
                ?: EnterpriseProvisionCheckResponseDTO::class.java.getDeclaredConstructor(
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
        // The trailing null fills the marker slot; each set mask bit makes the constructor use the
        // declared default instead of the value passed.
        return localConstructor!!.newInstance(
            result,
            changePIN,
            msisdn,
            cgid,
            licence,
            shared,
            advice,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: EnterpriseProvisionCheckResponseDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("RESULTADO")
        nullableStringAdapter.toJson(writer, value.result)
        writer.name("CAMBIO_PIN_OBLIGATORIO")
        nullableStringAdapter.toJson(writer, value.changePIN)
        writer.name("MSISDN")
        nullableStringAdapter.toJson(writer, value.MSISDN)
        writer.name("CGID")
        nullableStringAdapter.toJson(writer, value.cGID)
        writer.name("NLICENCIA")
        nullableStringAdapter.toJson(writer, value.licence)
        writer.name("NEW_SHARED")
        nullableStringAdapter.toJson(writer, value.shared)
        writer.name("AVISO")
        nullableStringAdapter.toJson(writer, value.advice)
        writer.endObject()
    }

    override fun toString(): String {
        // 57 is the exact result length: 21 for the prefix, 35 for the class name and 1 for the
        // parenthesis.
        return buildString(57) {
            append("GeneratedJsonAdapter(")
                .append("EnterpriseProvisionCheckResponseDTO")
                .append(')')
        }
    }

}
