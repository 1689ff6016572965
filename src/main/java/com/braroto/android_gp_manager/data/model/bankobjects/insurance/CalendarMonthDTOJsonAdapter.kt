/*
 * Converts between CalendarMonthDTO and a JSON object keyed MES, DIAS and IMPORTE, handing the
 * month text, the day list and the amount to adapters fetched once from the given Moshi instance.
 * fromJson reads the object in a single pass, keeping the latest value seen for each key, and
 * builds the DTO only after the object is closed, so all three keys must be present with non-null
 * values. toJson writes the same three keys in that fixed order.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.insurance

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class CalendarMonthDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CalendarMonthDTO>() {

    /**
     * The position of each name is the number selectName returns in fromJson, so reordering these
     * strings means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("MES", "DIAS", "IMPORTE")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "month"
    )

    /**
     * The list type is built with Types.newParameterizedType because List<CalendarDayDTO> keeps no
     * element type at runtime; Moshi resolves the CalendarDayDTO element adapter from it.
     */
    private val listOfCalendarDayDTOAdapter: JsonAdapter<List<CalendarDayDTO>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CalendarDayDTO::class.java
            ),
            emptySet(), "days"
        )

    private val balanceDTOAdapter: JsonAdapter<BalanceDTO> = moshi.adapter(
        BalanceDTO::class.java,
        emptySet(), "amount"
    )

    override fun fromJson(reader: JsonReader): CalendarMonthDTO {
        var month: String? = null
        var days: List<CalendarDayDTO>? = null
        var amount: BalanceDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in options gives -1 and is skipped along with its value; a repeated known
            // key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here with unexpectedNull, while an absent key fails
                // only after the loop, with missingProperty.
                0 -> month = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "month", "MES", reader
                )
                1 -> days = listOfCalendarDayDTOAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "days",
                    "DIAS", reader
                )
                2 -> amount = balanceDTOAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "amount",
                    "IMPORTE", reader
                )
            }
        }
        reader.endObject()
        // Each required value is checked after endObject, so an error reports the first missing
        // key in MES, DIAS, IMPORTE order.
        return CalendarMonthDTO(
            month ?: throw missingProperty("month", "MES", reader),
            days ?: throw missingProperty("days", "DIAS", reader),
            amount ?: throw missingProperty("amount", "IMPORTE", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CalendarMonthDTO?
    ) {
        // A null value is rejected rather than written as JSON null; callers needing null output
        // wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("MES")
        stringAdapter.toJson(writer, value.month)
        writer.name("DIAS")
        listOfCalendarDayDTOAdapter.toJson(writer, value.days)
        writer.name("IMPORTE")
        balanceDTOAdapter.toJson(writer, value.amount)
        writer.endObject()
    }

    /**
     * Capacity 38 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 16 for
     * "CalendarMonthDTO" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("CalendarMonthDTO")
        append(')')
    }
}
