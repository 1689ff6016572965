/*
 * Reads and writes App2AppInfoDTO as a JSON object whose keys are APP_NAME, APP_DESCRIPTION,
 * APP_DEVELOPER, APP_ICON and APP_SCOPES. fromJson collects each recognised value into a local
 * variable and records which keys were seen in a bitmask. It then builds the object through the
 * constructor that takes defaults, so keys that never appeared fall back to the class defaults.
 * Element types come from adapters obtained from the Moshi instance when the adapter is created,
 * and the list adapter handles nested scope objects. toJson writes the same five keys in a fixed
 * order.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.app2app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [App2AppInfoDTO].
 */
@Suppress("DEPRECATION")
class App2AppInfoDTOJsonAdapter(
    moshi: Moshi) : JsonAdapter<App2AppInfoDTO>() {
    /**
     * Filled on the first fromJson call and reused afterwards; volatile so other threads see the
     * stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<App2AppInfoDTO>? = null

    /**
     * Positions in this list are the indices selectName returns, so the order must match the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("APP_NAME",
        "APP_DESCRIPTION", "APP_DEVELOPER", "APP_ICON", "APP_SCOPES")
    /**
     * One String adapter serves the three non-null text fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "appName")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "iconUrl")
    private val listOfApp2AppInfoScopeDTOAdapter: JsonAdapter<List<App2AppInfoScopeDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, App2AppInfoScopeDTO::class.java),
            emptySet(), "appScopes")

    override fun fromJson(reader: JsonReader): App2AppInfoDTO {
        // Starts with all bits set, meaning every parameter should use its default until its key
        // is read.
        var mask0 = -1
        var appName: String? = null
        var appDescription: String? = null
        var appDeveloper: String? = null
        var iconUrl: String? = null
        var appScopes: List<App2AppInfoScopeDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each property read from JSON clears its bit, so the default constructor keeps its value
            when (reader.selectName(options)) {
                0 -> {
                    appName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("appName", "APP_NAME", reader)
                    // Clears bit 0 (appName); for example, if only APP_NAME and APP_ICON arrive,
                    // the mask ends as 0xfffffff6, so description, developer and scopes keep their
                    // defaults.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    appDescription = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("appDescription", "APP_DESCRIPTION", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    appDeveloper = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("appDeveloper", "APP_DEVELOPER", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // A JSON null is accepted here and still clears the bit, so it explicitly sets
                    // iconUrl to null.
                    iconUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    appScopes = listOfApp2AppInfoScopeDTOAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("appScopes", "APP_SCOPES", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their whole value, including nested
                    // objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Parameter types are the five fields plus the mask int and the default-constructor
        // marker, in declaration order.
        val localConstructor: Constructor<App2AppInfoDTO> = this.constructorRef
            ?: App2AppInfoDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker slot; variables for unread keys are still null, but
        // their set bits make the constructor ignore them.
        return localConstructor.newInstance(
            appName,
            appDescription,
            appDeveloper,
            iconUrl,
            appScopes,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: App2AppInfoDTO?) {
        if (value == null) {
            // Null input is rejected here; a nullSafe wrapper is needed to write null.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("APP_NAME")
        stringAdapter.toJson(writer, value.appName)
        writer.name("APP_DESCRIPTION")
        stringAdapter.toJson(writer, value.appDescription)
        writer.name("APP_DEVELOPER")
        stringAdapter.toJson(writer, value.appDeveloper)
        writer.name("APP_ICON")
        nullableStringAdapter.toJson(writer, value.iconUrl)
        writer.name("APP_SCOPES")
        listOfApp2AppInfoScopeDTOAdapter.toJson(writer, value.appScopes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(App2AppInfoDTO)"
}
