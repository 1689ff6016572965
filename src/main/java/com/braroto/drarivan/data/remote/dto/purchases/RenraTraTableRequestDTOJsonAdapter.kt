/*
 * Converts RenraTraTableRequestDTO to and from a JSON object with three required keys. fromJson
 * stores each matched value in a nullable local and skips unknown keys along with their values. It
 * throws on an explicit null as soon as one is read, and on an absent key once the object ends. It
 * then calls the constructor directly, since no property has a default. toJson writes the three
 * keys in declaration order.
 */
package com.braroto.drarivan.data.remote.dto.purchases

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RenraTraTableRequestDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RenraTraTableRequestDTO>() {
    /**
     * Indices follow this order: 0 is NUM_MESES, 1 is TIPO_EXTRACTO and 2 is LISTA_ID.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("NUM_MESES", "TIPO_EXTRACTO",
            "LISTA_ID")

    /**
     * Both NUM_MESES and TIPO_EXTRACTO are read and written through this one String adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "monthsNum")

    /**
     * Parses LISTA_ID as an array of strings; an empty array is not null, so it passes the check
     * in fromJson.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
                "collectionKeyId")

    override fun toString(): String = "GeneratedJsonAdapter(RenraTraTableRequestDTO)"

    override fun fromJson(reader: JsonReader): RenraTraTableRequestDTO? {
        var monthsNum: String? = null
        var cardStatementType: String? = null
        var collectionKeyId: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    monthsNum = stringAdapter.fromJson(reader)
                    if (monthsNum == null) {
                        throw Util.unexpectedNull("monthsNum", "NUM_MESES", reader)
                    }
                }
                1 -> {
                    cardStatementType = stringAdapter.fromJson(reader)
                    if (cardStatementType == null) {
                        throw Util.unexpectedNull("cardStatementType", "TIPO_EXTRACTO",
                                reader)
                    }
                }
                2 -> {
                    collectionKeyId = listOfStringAdapter.fromJson(reader)
                    // A repeated LISTA_ID key replaces the earlier list instead of merging with
                    // it.
                    if (collectionKeyId == null) {
                        throw Util.unexpectedNull("collectionKeyId", "LISTA_ID", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported in parameter order, so if both NUM_MESES and LISTA_ID are
        // absent, the error names monthsNum.
        return RenraTraTableRequestDTO(
                monthsNum = monthsNum ?: throw Util.missingProperty("monthsNum", "NUM_MESES",
                        reader),
                cardStatementType = cardStatementType ?: throw Util.missingProperty("cardStatementType",
                        "TIPO_EXTRACTO", reader),
                collectionKeyId = collectionKeyId ?: throw Util.missingProperty("collectionKeyId",
                        "LISTA_ID", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RenraTraTableRequestDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("NUM_MESES")
        stringAdapter.toJson(writer, value.monthsNum)
        writer.name("TIPO_EXTRACTO")
        stringAdapter.toJson(writer, value.cardStatementType)
        writer.name("LISTA_ID")
        listOfStringAdapter.toJson(writer, value.collectionKeyId)
        writer.endObject()
    }
}
