/*
 * Reads and writes CampaignDTO as a JSON object with six keys, each matched by its index in
 * options. VERSION, TITULO, PIE and CONSENTIMIENTOS are required and non-null, while TEXTO and
 * ITEMS may be null. fromJson collects values into locals, skipping unknown names, then builds the
 * object through the Kotlin default-argument constructor, looked up by reflection once and cached
 * in constructorRef, so that ITEMS falls back to its declared default when absent. toJson rejects
 * a null value and writes all six keys in declaration order.
 */
package com.braroto.android_new_gdpr.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CampaignDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CampaignDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("VERSION", "TITULO", "TEXTO",
        "ITEMS", "PIE", "CONSENTIMIENTOS")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "campaignVersion")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "text")

    private val nullableListOfCampaignItemDTOAdapter: JsonAdapter<List<CampaignItemDTO>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CampaignItemDTO::class.java),
            emptySet(), "items")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "consents")

    /**
     * Volatile so a constructor found on one thread is seen by others; two threads racing only
     * repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CampaignDTO>? = null

    @Suppress("DEPRECATION")
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CampaignDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): CampaignDTO {
        var campaignVersion: String? = null
        var title: String? = null
        var text: String? = null
        var items: List<CampaignItemDTO>? = null
        var foot: String? = null
        var consents: List<String>? = null
        // Bit mask for the default-argument constructor: a set bit asks for that parameter's
        // default, and -1 starts with every bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    campaignVersion = stringAdapter.fromJson(reader)
                    if (campaignVersion == null) {
                        throw Util.unexpectedNull("campaignVersion", "VERSION", reader)
                    }
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "TITULO", reader)
                    }
                }
                2 -> {
                    // TEXTO accepts a JSON null and stays null when missing, since the text
                    // property is nullable and has no default.
                    text = nullableStringAdapter.fromJson(reader)}
                3 -> {
                    // 0xfffffff7 clears bit 3 (value 8), the fourth parameter: -1 and 0xfffffff7
                    // gives -9, so the constructor takes the read value, even a JSON null, instead
                    // of the default.
                    items = nullableListOfCampaignItemDTOAdapter.fromJson(reader)
                    // Items was present, so its default value is not used.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    foot = stringAdapter.fromJson(reader)
                    if (foot == null) {
                        throw Util.unexpectedNull("foot", "PIE", reader)
                    }
                }
                5 -> {
                    consents = listOfStringAdapter.fromJson(reader)
                    if (consents == null) {
                        throw Util.unexpectedNull("consents", "CONSENTIMIENTOS", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These parameter types must follow CampaignDTO's properties in order, then the Int mask
        // and the marker; changing the properties means changing this list and the arguments below
        // together.
        val localConstructor: Constructor<CampaignDTO> = this.constructorRef ?:
            CampaignDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, List::class.java, String::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        // Required values are checked only here, after the whole object is read; with several
        // missing, the first in argument order is reported.
        return localConstructor.newInstance(
            campaignVersion ?:
                throw Util.missingProperty("campaignVersion", "VERSION", reader),
            title ?:
                throw Util.missingProperty("title", "TITULO", reader),
            text,
            items,
            foot ?: throw Util.missingProperty("foot", "PIE", reader),
            consents ?:
                throw Util.missingProperty("consents", "CONSENTIMIENTOS", reader),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: CampaignDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("VERSION")
        stringAdapter.toJson(writer, value.campaignVersion)
        writer.name("TITULO")
        stringAdapter.toJson(writer, value.title)
        writer.name("TEXTO")
        // Whether a null TEXTO or ITEMS appears in the output depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("ITEMS")
        nullableListOfCampaignItemDTOAdapter.toJson(writer, value.items)
        writer.name("PIE")
        stringAdapter.toJson(writer, value.foot)
        writer.name("CONSENTIMIENTOS")
        listOfStringAdapter.toJson(writer, value.consents)
        writer.endObject()
    }
}
