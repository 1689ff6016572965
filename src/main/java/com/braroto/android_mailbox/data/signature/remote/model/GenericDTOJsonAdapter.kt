/*
 * Converts GenericDTO to and from a JSON object keyed CABECERA, PARAMETROS and GRUPOS, handing
 * each value to an adapter taken from the Moshi instance at construction. Reading walks the object
 * once and records in a bit mask which keys appeared. It then builds the DTO through its
 * default-arguments constructor, which is found by reflection on first use and cached. Writing
 * emits all three keys in a fixed order.
 */
package com.braroto.android_mailbox.data.signature.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [GenericDTO].
 */
@Suppress("unused")
class GenericDTOJsonAdapter(moshi: Moshi) : JsonAdapter<GenericDTO>() {

    /**
     * The order here fixes the indexes that selectName returns: 0 for CABECERA, 1 for PARAMETROS
     * and 2 for GRUPOS. Reordering it without changing the when branches would put values into the
     * wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "CABECERA",
        "PARAMETROS",
        "GRUPOS"
    )

    private val nullableGenericHeaderDTOAdapter: JsonAdapter<GenericHeaderDTO?> = moshi.adapter(
        GenericHeaderDTO::class.java,
        emptySet(),
        "genericHeader"
    )

    private val nullableListOfParametersDTOAdapter: JsonAdapter<List<ParametersDTO>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ParametersDTO::class.java),
            emptySet(),
            "parameters"
        )

    private val nullableListOfGroupDTOAdapter: JsonAdapter<List<GroupDTO>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, GroupDTO::class.java),
        emptySet(),
        "group"
    )

    /**
     * Filled on the first fromJson call. Volatile makes the stored constructor visible to other
     * threads, and a race between first calls only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GenericDTO>? = null

    override fun fromJson(reader: JsonReader): GenericDTO {
        // A set bit tells the default-arguments constructor to use that parameter's default.
        // Example: with only PARAMETROS present, -1 and 0xFFFF_FFFD leaves bits 0 and 2 set, so
        // genericHeader and group take their defaults.
        var mask = -1
        var genericHeader: GenericHeaderDTO? = null
        var parameters: List<ParametersDTO>? = null
        var group: List<GroupDTO>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null still clears the bit, so null is passed explicitly; for this
                    // property that matches the default.
                    genericHeader = nullableGenericHeaderDTOAdapter.fromJson(reader)
                    mask = mask and 0xFFFF_FFFE.toInt()
                }

                1 -> {
                    parameters = nullableListOfParametersDTOAdapter.fromJson(reader)
                    mask = mask and 0xFFFF_FFFD.toInt()
                }

                2 -> {
                    group = nullableListOfGroupDTOAdapter.fromJson(reader)
                    mask = mask and 0xFFFF_FFFB.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<GenericDTO> = constructorRef ?:
            GenericDTO::class.java.getDeclaredConstructor(
                GenericHeaderDTO::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // The trailing null fills the marker parameter, and a key repeated in the JSON keeps its
        // last value.
        return localConstructor.newInstance(
            genericHeader,
            parameters,
            group,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, `value`: GenericDTO?) {
        if (`value` == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("CABECERA")
        nullableGenericHeaderDTOAdapter.toJson(writer, `value`.genericHeader)

        writer.name("PARAMETROS")
        nullableListOfParametersDTOAdapter.toJson(writer, `value`.parameters)

        writer.name("GRUPOS")
        nullableListOfGroupDTOAdapter.toJson(writer, `value`.group)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("GenericDTO").append(')')
    }
}
