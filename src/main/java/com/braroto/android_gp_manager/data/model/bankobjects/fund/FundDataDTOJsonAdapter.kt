/*
 * Converts JSON objects with the keys TOTAL and ITEMS into FundDataDTO and back, passing each
 * value to an adapter taken from the supplied Moshi instance. Reading collects both values into
 * locals and records in a bit mask which optional ones appeared. It then builds the object through
 * Kotlin's synthetic defaults constructor, which is looked up by reflection once and cached.
 * Writing emits both keys in a fixed order.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.fund

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FundDataDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FundDataDTO>() {

    /**
     * Cached across calls and volatile, so a constructor looked up on one thread is visible to
     * others; a race at worst repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FundDataDTO>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("TOTAL", "ITEMS")

    private val balanceDTOAdapter: JsonAdapter<BalanceDTO> =
        moshi.adapter(BalanceDTO::class.java, emptySet(), "fundsTotal")

    private val nullableListOfFundDTOAdapter: JsonAdapter<List<FundDTO>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FundDTO::class.java), emptySet(), "items")

    override fun fromJson(reader: JsonReader): FundDataDTO {
        var fundsTotal: BalanceDTO? = null
        var fundsList: List<FundDTO>? = null
        // Bits left set tell the default constructor to use the property's default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    fundsTotal = balanceDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fundsTotal",
                        "TOTAL",
                        reader
                    )
                }

                1 -> {
                    fundsList = nullableListOfFundDTOAdapter.fromJson(reader)
                    // Clearing bit 1 (value 2) marks items, the second constructor parameter, as
                    // supplied: -1 and 0xfffffffd leaves ...11111101, so even an explicit JSON
                    // null is kept instead of the property's default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The lookup matches the constructor Kotlin generates for default arguments: the two
        // properties, the Int mask and a trailing marker parameter, which the final null passed
        // below fills.
        val localConstructor: Constructor<FundDataDTO> = this.constructorRef
            ?: FundDataDTO::class.java.getDeclaredConstructor(
                BalanceDTO::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            fundsTotal ?: throw Util.missingProperty("fundsTotal", "TOTAL", reader),
            fundsList,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: FundDataDTO?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TOTAL")
        balanceDTOAdapter.toJson(writer, value_.fundsTotal)
        writer.name("ITEMS")
        nullableListOfFundDTOAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    /**
     * 33 = 21 for "GeneratedJsonAdapter(" + 11 for FundDataDTO + 1 for the parenthesis, the exact
     * length of the result.
     */
    override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("FundDataDTO").append(')')
        }
    }
}
