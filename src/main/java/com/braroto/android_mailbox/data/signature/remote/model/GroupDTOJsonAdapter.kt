/*
 * Converts GroupDTO to and from JSON, handing each PARAMETROS element to whatever adapter the
 * Moshi instance supplies for ParametersDTO. fromJson records which keys appeared in a mask and
 * passes it to a cached reflected constructor, so absent keys take the class defaults. toJson
 * writes both keys in a fixed order.
 */
package com.braroto.android_mailbox.data.signature.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GroupDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GroupDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ETIQUETA",
        "PARAMETROS")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "groupLabel")

    /**
     * Built from a parameterized List type, so each element goes through the ParametersDTO
     * adapter; a JSON null list yields null.
     */
    private val nullableListOfParametersDTOAdapter: JsonAdapter<List<ParametersDTO>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ParametersDTO::class.java),
            emptySet(), "groupParameter")

    @Volatile
    private var constructorRef: Constructor<GroupDTO>? = null

    override fun fromJson(reader: JsonReader): GroupDTO {
        var groupLabel: String? = null
        var groupParameter: List<ParametersDTO>? = null
        // Each cleared bit marks an optional parameter that was read, so its default is not applied.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    groupLabel = nullableStringAdapter.fromJson(reader)
                    // Example: {"ETIQUETA":"x"} leaves the mask at -2, so bit 1 stays set and
                    // groupParameter takes its default, null. A repeated key simply overwrites the
                    // earlier value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    groupParameter = nullableListOfParametersDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The shape is label, list, Int mask and marker; the reflective lookup runs only when no
        // constructor is cached yet.
        val localConstructor: Constructor<GroupDTO> = this.constructorRef
            ?: GroupDTO::class.java.getDeclaredConstructor(String::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        return localConstructor.newInstance(
            groupLabel,
            groupParameter,
            mask0,
            null
        )
    }

    /**
     * Both keys are handed to the writer even when null; the writer's serializeNulls setting
     * decides whether they appear.
     */
    override fun toJson(writer: JsonWriter, value: GroupDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ETIQUETA")
        nullableStringAdapter.toJson(writer, value.groupLabel)
        writer.name("PARAMETROS")
        nullableListOfParametersDTOAdapter.toJson(writer, value.groupParameter)
        writer.endObject()
    }

    /**
     * 30 is 21 for the prefix, 8 for GroupDTO and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("GroupDTO").append(')') }
}
