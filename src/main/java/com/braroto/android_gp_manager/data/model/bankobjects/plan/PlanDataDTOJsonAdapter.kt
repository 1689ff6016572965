/*
 * Reads and writes PlanDataDTO as JSON with Moshi. Because items has a Kotlin default, fromJson
 * records in a bit mask which parameters were absent. It then builds the object through the Kotlin
 * default-arguments constructor, which is found by reflection once and then cached. plansTotal
 * stays required and is checked after the object closes.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.plan

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PlanDataDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PlanDataDTO>() {
    /**
     * Volatile so that a constructor found on one thread is seen by others; two threads that race
     * here both perform the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PlanDataDTO>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "TOTAL",
        "ITEMS",
    )

    private val balanceDTOAdapter: JsonAdapter<BalanceDTO> = moshi.adapter(
        BalanceDTO::class.java,
        emptySet(),
        "plansTotal",
    )

    private val nullableListOfPlanDTOAdapter: JsonAdapter<List<PlanDTO>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, PlanDTO::class.java),
        emptySet(),
        "items",
    )

    override fun fromJson(reader: JsonReader): PlanDataDTO {
        var plansTotal: BalanceDTO? = null
        var items: List<PlanDTO>? = null
        // Bit set means the parameter was absent and takes its default value
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> plansTotal = balanceDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("plansTotal", "TOTAL", reader)
                1 -> {
                    items = nullableListOfPlanDTOAdapter.fromJson(reader)
                    // Clears bit 1 (value 2), the items position: -1 and 0xfffffffd gives -3,
                    // which tells the constructor to use the passed items even when ITEMS was JSON
                    // null.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The lookup signature is the two declared parameters plus the int mask and the
        // default-constructor marker type, matching the extra constructor Kotlin emits for default
        // arguments.
        val localConstructor: Constructor<PlanDataDTO> = this.constructorRef
            ?: PlanDataDTO::class.java.getDeclaredConstructor(
                BalanceDTO::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The marker argument is passed as null; when ITEMS was absent the mask is still -1, so
        // items takes its default of null.
        return localConstructor.newInstance(
            plansTotal ?: throw Util.missingProperty(
                "plansTotal",
                "TOTAL",
                reader,
            ),
            items,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: PlanDataDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TOTAL")
        balanceDTOAdapter.toJson(writer, value.plansTotal)
        writer.name("ITEMS")
        nullableListOfPlanDTOAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    /**
     * Capacity 33 is the text's exact length: 21 for the prefix, 11 for PlanDataDTO and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PlanDataDTO").append(')')
    }
}
