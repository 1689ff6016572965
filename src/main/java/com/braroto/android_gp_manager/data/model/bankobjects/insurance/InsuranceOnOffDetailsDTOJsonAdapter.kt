/*
 * Reads and writes InsuranceOnOffDetailsDTO as a JSON object with three required keys, each
 * handled by an adapter looked up once from the supplied Moshi. fromJson scans keys in any order
 * into nullable locals and skips unknown ones. Only after endObject does it check that all three
 * keys arrived, and then it builds the object. toJson writes the keys back in a fixed order.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.insurance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InsuranceOnOffDetailsDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InsuranceOnOffDetailsDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("TIPO_BENEFICIARIOS",
        "BENEFICIARIOS", "CALENDARIOS")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "type")

    /**
     * The list and map types are built with Types.newParameterizedType because generic arguments
     * are erased at runtime, and Moshi needs them to resolve the element adapters.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "beneficiaries")

    /**
     * The nested type describes Map<String, List<CalendarMonthDTO>>, so each map value is parsed
     * as a JSON array of CalendarMonthDTO objects.
     */
    private val mapOfStringListOfCalendarMonthDTOAdapter: JsonAdapter<Map<String,
            List<CalendarMonthDTO>>> = moshi.adapter(Types.newParameterizedType(Map::class.java,
        String::class.java, Types.newParameterizedType(List::class.java,
            CalendarMonthDTO::class.java)), emptySet(), "calendar")

    /**
     * The capacity 46 is the exact result length: 21 characters for the prefix, 24 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("InsuranceOnOffDetailsDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): InsuranceOnOffDetailsDTO {
        var type: String? = null
        var beneficiaries: List<String>? = null
        var calendar: Map<String, List<CalendarMonthDTO>>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // The indices follow options: 0 is type, 1 is beneficiaries and 2 is calendar. A JSON
            // null for any of them throws unexpectedNull at once, and a repeated key overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "TIPO_BENEFICIARIOS", reader)
                1 -> beneficiaries = listOfStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("beneficiaries", "BENEFICIARIOS", reader)
                2 -> calendar = mapOfStringListOfCalendarMonthDTOAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("calendar", "CALENDARIOS", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key that never appeared throws missingProperty. The checks run in field order, so
        // when several keys are absent, type is reported first.
        return InsuranceOnOffDetailsDTO(
            type = type ?: throw Util.missingProperty("type", "TIPO_BENEFICIARIOS", reader),
            beneficiaries = beneficiaries ?: throw Util.missingProperty("beneficiaries",
                "BENEFICIARIOS", reader),
            calendar = calendar ?: throw Util.missingProperty("calendar", "CALENDARIOS", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: InsuranceOnOffDetailsDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TIPO_BENEFICIARIOS")
        stringAdapter.toJson(writer, value.type)
        writer.name("BENEFICIARIOS")
        listOfStringAdapter.toJson(writer, value.beneficiaries)
        writer.name("CALENDARIOS")
        mapOfStringListOfCalendarMonthDTOAdapter.toJson(writer, value.calendar)
        writer.endObject()
    }
}
