/*
 * Converts AccountBlockMovementsDTO to and from JSON with Moshi. Each field goes through a
 * type-specific adapter taken from the supplied Moshi when this adapter is built. fromJson walks
 * the object once and records in a bit mask which keys it saw. It then builds the data class
 * through its default-argument constructor, so absent keys get the class defaults. That
 * constructor is looked up by reflection on the first decode and cached in a volatile field for
 * later calls, while toJson writes the three keys in a fixed order.
 */
package com.quataro.data.remote.dto.blockmovements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccountBlockMovementsDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountBlockMovementsDTO>() {
    /**
     * The index order here (0, 1, 2) must match the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("BLOQUEOS", "HAY_MAS",
            "URL_MAS")

    private val nullableListOfBlockMovementDTOAdapter:
            JsonAdapter<List<BlockMovementDTO>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BlockMovementDTO::class.java),
            emptySet(), "blockMovements")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "moreData")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "urlMoreData")

    @Volatile
    private var constructorRef: Constructor<AccountBlockMovementsDTO>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("AccountBlockMovementsDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): AccountBlockMovementsDTO {
        var blockMovements: List<BlockMovementDTO>? = null
        var moreData: Boolean? = null
        var urlMoreData: String? = null
        // All bits set means every parameter takes its default, and each key that is read clears
        // its bit. For example, a body with only HAY_MAS gives -1 and not 2 = -3, so
        // blockMovements and urlMoreData keep their default null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> { reader.skipName()
                        reader.skipValue()
                }
                0 -> {
                    blockMovements = this.nullableListOfBlockMovementDTOAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000001.inv())
                }
                1 -> {
                    moreData = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000002.inv())
                }
                2 -> {
                    urlMoreData = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000004.inv())
                }
            }
        }
        reader.endObject()
        // Copying the field to a local reads the volatile field only once. Concurrent first calls
        // may each resolve the constructor and store equivalent results.
        var localConstructorRef = constructorRef
        if (localConstructorRef == null) {
            localConstructorRef =
                    AccountBlockMovementsDTO::class.java.getDeclaredConstructor(List::class.java,
                    Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructorRef
        }
        return localConstructorRef!!.newInstance(blockMovements, moreData, urlMoreData, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: AccountBlockMovementsDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("BLOQUEOS")
        this.nullableListOfBlockMovementDTOAdapter.toJson(writer, value.blockMovements)
        writer.name("HAY_MAS")
        this.nullableBooleanAdapter.toJson(writer, value.moreData)
        writer.name("URL_MAS")
        this.nullableStringAdapter.toJson(writer, value.urlMoreData)
        writer.endObject()
    }
}
