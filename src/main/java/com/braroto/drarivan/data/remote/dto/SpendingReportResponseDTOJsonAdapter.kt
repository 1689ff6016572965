/*
 * Reads and writes SpendingReportResponseDTO, where "RESULTADO" is a required string and
 * "MOVIMIENTOS" is an optional list. The list adapter comes from Moshi for List<ExpenseTypeDTO>,
 * so each element is converted by whatever adapter Moshi holds for ExpenseTypeDTO. Keys may come
 * in any order, and unknown keys are skipped.
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SpendingReportResponseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<SpendingReportResponseDTO>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("RESULTADO", "MOVIMIENTOS")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "result")

    /**
     * Types.newParameterizedType builds the List<ExpenseTypeDTO> type, so Moshi returns an adapter
     * that converts each element as ExpenseTypeDTO rather than handling a raw List.
     */
    private val nullableListOfExpenseTypeDTOAdapter: JsonAdapter<List<ExpenseTypeDTO>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ExpenseTypeDTO::class.java),
            emptySet(),
            "expenses"
        )

    override fun fromJson(reader: JsonReader): SpendingReportResponseDTO? {
        var result: String? = null
        var expenses: List<ExpenseTypeDTO>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike expenses, result rejects a JSON null right away.
                0 -> result = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "RESULTADO", reader)
                // A missing key and an explicit null both leave expenses null, so the two cases
                // cannot be told apart afterwards. An empty array gives an empty list.
                1 -> expenses = nullableListOfExpenseTypeDTOAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only result is required. {"RESULTADO":"OK"} yields expenses null, while
        // {"MOVIMIENTOS":[]} throws missingProperty for result.
        return SpendingReportResponseDTO(
            result ?: throw Util.missingProperty("result", "RESULTADO", reader),
            expenses
        )
    }

    override fun toJson(writer: JsonWriter, value: SpendingReportResponseDTO?) {
        // A null DTO is rejected; the nullSafe() wrapper is needed to write null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("RESULTADO").also { stringAdapter.toJson(writer, value.result) }
        // Under Moshi's default null handling, a null expenses list omits the "MOVIMIENTOS" key
        // entirely.
        writer.name("MOVIMIENTOS").also { nullableListOfExpenseTypeDTOAdapter.toJson(writer, value.expenses) }
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(47).append("GeneratedJsonAdapter(")
            .append("SpendingReportResponseDTO").append(')')
            .toString()
    }
}
