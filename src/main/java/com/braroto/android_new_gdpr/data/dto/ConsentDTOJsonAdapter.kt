/*
 * Converts a consent JSON object to and from ConsentDTO by matching six keys against a fixed
 * option table. fromJson accepts keys in any order and throws when a required field is null or
 * absent. It records in a bitmask which optional fields appeared, then builds the object through a
 * cached reflective constructor that fills in the declared defaults. toJson writes the six keys
 * back in a fixed order.
 */
package com.braroto.android_new_gdpr.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ConsentDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ConsentDTO>() {
    /**
     * Positions here are the indices selectName returns and the when branches match, so reordering
     * these names means renumbering the branches.
     */
    private val options = JsonReader.Options.of(
        "ID", "NOMBRE", "DESCRIPCION", "URL_MAS_INFORMACION", "MOSTRAR_DESCRIPCION_SIEMPRE",
        "FINALIDADES"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Read without a null check, so an explicit JSON null for the link stays null.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "urlMoreInformation")

    private val listOfPurposeDTOAdapter: JsonAdapter<List<PurposeDTO>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            PurposeDTO::class.java
        ), emptySet(), "purposes"
    )

    /**
     * Holds the reflected constructor after the first lookup; if two threads race, both store the
     * same result.
     */
    @Volatile
    private var constructorRef: Constructor<ConsentDTO>? = null

    override fun fromJson(reader: JsonReader): ConsentDTO {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var urlMoreInformation: String? = null
        var showDescription: String? = null
        var purposes: List<PurposeDTO>? = null
        reader.beginObject()
        // A cleared bit tells the synthetic constructor that the value was read and its default is not used.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A repeated key overwrites the earlier value; an explicit null fails here,
                    // while a missing key fails only after the loop.
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "ID", reader)
                    }
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "NOMBRE", reader)
                    }
                }

                2 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "DESCRIPCION", reader)
                    }
                }

                3 -> {
                    urlMoreInformation = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    showDescription = stringAdapter.fromJson(reader)
                    if (showDescription == null) {
                        throw Util.unexpectedNull("showDescription", "MOSTRAR_DESCRIPCION_SIEMPRE", reader)
                    }
                    // Only reached with a non-null value, so the default "N" applies solely when
                    // the key is absent.
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    purposes = listOfPurposeDTOAdapter.fromJson(reader)
                    if (purposes == null) {
                        throw Util.unexpectedNull("purposes", "FINALIDADES", reader)
                    }
                }
            }
        }
        reader.endObject()
        var localConstructor: Constructor<ConsentDTO>? = constructorRef
        // Looks up the constructor taking the six fields plus the int mask and a marker argument,
        // which Kotlin emits for classes with default parameter values.
        if (localConstructor == null) {
            @Suppress("UNCHECKED_CAST")
            localConstructor = ConsentDTO::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = localConstructor
        }
        // Required fields still null here were never seen and raise missingProperty;
        // showDescription may be passed as null because its set mask bit makes the constructor use
        // "N".
        return localConstructor!!.newInstance(
            id ?: throw Util.missingProperty("id", "ID", reader),
            name ?: throw Util.missingProperty("name", "NOMBRE", reader),
            description ?: throw Util.missingProperty("description", "DESCRIPCION", reader),
            urlMoreInformation,
            showDescription,
            purposes ?: throw Util.missingProperty("purposes", "FINALIDADES", reader),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ConsentDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ID")
        stringAdapter.toJson(writer, value.id)
        writer.name("NOMBRE")
        stringAdapter.toJson(writer, value.name)
        writer.name("DESCRIPCION")
        stringAdapter.toJson(writer, value.description)
        writer.name("URL_MAS_INFORMACION")
        nullableStringAdapter.toJson(writer, value.urlMoreInformation)
        writer.name("MOSTRAR_DESCRIPCION_SIEMPRE")
        stringAdapter.toJson(writer, value.showDescription)
        writer.name("FINALIDADES")
        listOfPurposeDTOAdapter.toJson(writer, value.purposes)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 32 equals the result's length: 21 for the prefix, 10 for the class name, 1 for
        // the parenthesis.
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("ConsentDTO").append(')')
            .toString()
    }
}
