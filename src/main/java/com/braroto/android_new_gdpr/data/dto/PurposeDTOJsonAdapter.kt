/*
 * Reads and writes PurposeDTO as a JSON object with keys ID, NOMBRE, DESCRIPCION,
 * URL_MAS_INFORMACION and SELECCIONADO. fromJson loops over the object, storing each recognized
 * value in a local and clearing a mask bit for each optional key it sees. It then passes the
 * values and the mask to Kotlin's defaults constructor, which it finds by reflection once and
 * caches in constructorRef. toJson emits all five keys in a fixed order and passes null optional
 * values to the writer.
 */
package com.braroto.android_new_gdpr.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PurposeDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PurposeDTO>() {

    private val options: JsonReader.Options = JsonReader.Options
            .of("ID",
                "NOMBRE",
                "DESCRIPCION",
                "URL_MAS_INFORMACION",
                "SELECCIONADO")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * Stays null until the first fromJson call; a race between threads only repeats the reflective
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PurposeDTO>? = null

    override fun fromJson(reader: JsonReader): PurposeDTO {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var urlMoreInfo: String? = null
        var selected: String? = null
        // Bits 2 and 3 stand for description and urlMoreInfo; a set bit makes the constructor use
        // the null default. If only URL_MAS_INFORMACION appears, mask0 ends as 0xfffffff7, so bit
        // 2 stays set and description defaults to null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "ID",
                            reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "NOMBRE", reader)
                }
                2 -> {
                    // An explicit JSON null is accepted and still clears the bit, which gives the
                    // same null as the default.
                    description = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and 0xfffffffb
                    mask0 = mask0 and 4294967291.toInt()
                }
                3 -> {
                    urlMoreInfo = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and 0xfffffff7
                    mask0 = mask0 and 4294967287.toInt()
                }
                4 -> {
                    selected = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "selected", "SELECCIONADO", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter types must match the declared constructor exactly (five strings, the int
        // mask and the marker), or getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor = constructorRef ?:
                PurposeDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Required values are checked only here, after endObject, so a missing ID, NOMBRE or
        // SELECCIONADO is reported once the whole object has been consumed.
        return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "ID", reader),
                name ?: throw Util.missingProperty("name", "NOMBRE", reader),
                description,
                urlMoreInfo,
                selected ?: throw Util.missingProperty("selected", "SELECCIONADO", reader),
                mask0,
                /*DefaultConstructorMarker*/null)
    }

    override fun toJson(writer: JsonWriter, value: PurposeDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ID")
        stringAdapter.toJson(writer, value.id)
        writer.name("NOMBRE")
        stringAdapter.toJson(writer, value.name)
        writer.name("DESCRIPCION")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("URL_MAS_INFORMACION")
        nullableStringAdapter.toJson(writer, value.urlMoreInfo)
        writer.name("SELECCIONADO")
        stringAdapter.toJson(writer, value.selected)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(").append(
            "PurposeDTO").append(')') }
}
