/*
 * Reads and writes MovementsV2ListResponseDTO, delegating each MOVIMIENTOS element to whatever
 * adapter Moshi supplies for MovementV2DTO. fromJson keeps recognised values in locals and marks
 * which optional keys appeared in mask0. It then calls the default-arguments constructor, so
 * absent keys take their declared null defaults. A null or missing MOVIMIENTOS fails the read, and
 * unknown keys are skipped.
 */
package com.quataro.data.remote.dto.v2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("ktlint")
class MovementsV2ListResponseDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MovementsV2ListResponseDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "MOVIMIENTOS", "HAY_MAS", "URL_MAS",
    )

    /**
     * The parameterized List type makes Moshi build a list adapter around the element adapter.
     */
    private val listOfMovementV2DTOAdapter: JsonAdapter<List<MovementV2DTO>> = moshi.adapter(Types.newParameterizedType(List::class.java, MovementV2DTO::class.java), kotlin.collections.emptySet(), "movements")
    /**
     * Both HAY_MAS and URL_MAS use this adapter, and their values are kept as strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "hasMore")

    @Volatile
    private var constructorRef: Constructor<MovementsV2ListResponseDTO>? = null

    override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(").append("MovementsV2ListResponseDTO").append(')') }

    @OptIn(ExperimentalStdlibApi::class)
    override fun fromJson(reader: JsonReader): MovementsV2ListResponseDTO {
        var movements: List<MovementV2DTO>? = null
        var hasMore: String? = null
        var urlMore: String? = null
        // Each optional property that is read clears its bit, so the constructor does not apply its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // This branch covers an explicit null, while an absent key throws missingProperty
                // after the loop.
                0 -> movements = listOfMovementV2DTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("movements", "MOVIMIENTOS", reader)
                1 -> {
                    hasMore = nullableStringAdapter.fromJson(reader)
                    // This clears bit 1, hasMore's constructor position. Bit 0 stays set, but
                    // movements has no default, so that bit is ignored.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    urlMore = nullableStringAdapter.fromJson(reader)
                    // Example: if only HAY_MAS was read, mask0 is 0xfffffffd, so urlMore takes its
                    // default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The order is List, String, String, then the mask and marker, which must match the DTO's
        // declared parameters.
        val localConstructor: Constructor<MovementsV2ListResponseDTO> = this.constructorRef ?: MovementsV2ListResponseDTO::class.java.getDeclaredConstructor(
            List::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            movements ?: throw Util.missingProperty("movements", "MOVIMIENTOS", reader),
            hasMore,
            urlMore,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: MovementsV2ListResponseDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("MOVIMIENTOS")
        // The whole list is written as a JSON array by the delegated adapter.
        listOfMovementV2DTOAdapter.toJson(writer, value.movements)
        writer.name("HAY_MAS")
        nullableStringAdapter.toJson(writer, value.hasMore)
        writer.name("URL_MAS")
        nullableStringAdapter.toJson(writer, value.urlMore)
        writer.endObject()
    }
}
