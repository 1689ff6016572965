/*
 * Converts between a JSON object keyed SOPORTA_CUENTAS_CREDITO and FAVORITOS_VERSION and a
 * GlobalPositionRequestDTO, reading and writing both strings through one shared Moshi String
 * adapter. fromJson fills local variables and records in a bitmask whether the optional
 * FAVORITOS_VERSION value was seen. It then builds the object through a default-argument
 * constructor that is found by reflection and cached after first use. toJson writes both keys back
 * in a fixed order.
 */
package com.braroto.android_gp_manager.data.model.bankobjects

import java.io.IOException
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GlobalPositionRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<GlobalPositionRequestDTO>() {
    /**
     * The position in this list is the index selectName returns: 0 for SOPORTA_CUENTAS_CREDITO and
     * 1 for FAVORITOS_VERSION, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("SOPORTA_CUENTAS_CREDITO", "FAVORITOS_VERSION")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "supportCreditAccounts")

    /**
     * It is looked up on the first fromJson call and then reused. Volatile makes the stored
     * reference visible to other threads, and concurrent first calls may each do the lookup and
     * store an equal result.
     */
    @Volatile
    private var constructorRef: Constructor<GlobalPositionRequestDTO>? = null
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): GlobalPositionRequestDTO {
        reader.beginObject()
        var supportCreditAccounts: String? = null
        var favoritesVersion: String? = null
        // A cleared bit marks a parameter that was read, so its default value is not applied
        var mask: Int = -1
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> {
                    // Keys not in options have their name and value skipped, so extra fields in
                    // the payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val _supportCreditAccounts = stringAdapter.fromJson(reader)
                    // An explicit JSON null for either key throws here, whereas a missing
                    // FAVORITOS_VERSION only leaves its bit set.
                    supportCreditAccounts = _supportCreditAccounts ?: throw Util.unexpectedNull("supportCreditAccounts", "SOPORTA_CUENTAS_CREDITO", reader)
                }
                1 -> {
                    val _favoritesVersion = stringAdapter.fromJson(reader)
                    favoritesVersion = _favoritesVersion ?: throw Util.unexpectedNull("favoritesVersion", "FAVORITOS_VERSION", reader)
                    // This clears bit 1 (value 2), so -1 becomes -3 and the constructor keeps the
                    // parsed value instead of applying its default.
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<GlobalPositionRequestDTO>? = constructorRef ?: run {
            val _localConstructor: Constructor<GlobalPositionRequestDTO> = GlobalPositionRequestDTO::class.java.getDeclaredConstructor(java.lang.String::class.java, java.lang.String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = _localConstructor
            _localConstructor
        }

        // A missing SOPORTA_CUENTAS_CREDITO throws here. The trailing null fills the constructor's
        // marker parameter.
        return localConstructor!!.newInstance(
                supportCreditAccounts ?: throw Util.missingProperty("supportCreditAccounts", "SOPORTA_CUENTAS_CREDITO", reader),
                favoritesVersion,
                mask,
                null
        )
    }


    override fun toJson(writer: JsonWriter, value: GlobalPositionRequestDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("SOPORTA_CUENTAS_CREDITO")
        stringAdapter.toJson(writer, value.supportCreditAccounts)
        writer.name("FAVORITOS_VERSION")
        stringAdapter.toJson(writer, value.favoritesVersion)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity fits the fixed result GeneratedJsonAdapter(GlobalPositionRequestDTO), which
        // is 46 characters.
        val sb = StringBuilder(46)
        sb.append("GeneratedJsonAdapter(").append("GlobalPositionRequestDTO").append(')')
        return sb.toString()
    }
}
