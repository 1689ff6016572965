/*
 * Reads and writes CalendarDayDTO JSON holding one required DIA string through a String adapter
 * from Moshi; other keys are skipped.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.insurance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CalendarDayDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CalendarDayDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("DIA")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "day")

    override fun fromJson(reader: JsonReader): CalendarDayDTO {
        var day: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // JSON null under DIA throws here; if the key repeats, the last value wins.
                0 -> day =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "DIA", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching this point without a DIA key throws a missing-property error instead of
        // building a day.
        return CalendarDayDTO(day ?: throw Util.missingProperty("day", "DIA", reader))
    }

    /**
     * Always writes exactly one key; a null value must be wrapped with nullSafe by the caller.
     */
    override fun toJson(writer: JsonWriter, value_: CalendarDayDTO?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("DIA")
        stringAdapter.toJson(writer, value_.day)
        writer.endObject()
    }

    /**
     * 36 = 21 + 14 for CalendarDayDTO + 1, the exact length of the result.
     */
    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("CalendarDayDTO").append(')')
        }
    }
}
