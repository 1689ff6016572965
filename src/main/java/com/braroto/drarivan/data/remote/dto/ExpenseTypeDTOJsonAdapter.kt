/*
 * Reads and writes ExpenseTypeDTO as a JSON object for Moshi. fromJson matches each key to an
 * index in a fixed name table and keeps each value in a local. It then builds the object through
 * the data class's default-argument constructor, which it looks up once and caches. A bit mask
 * tracks the three optional fields, so absent keys take their declared defaults, and every other
 * field must arrive non-null or parsing throws. toJson writes all fourteen keys in one fixed
 * order.
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.JsonDataException

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Hands each field's value to one of the four adapters taken from the Moshi instance passed in.
 */
class ExpenseTypeDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpenseTypeDTO>() {

    /**
     * selectName returns a key's position in this list, and the when branches in fromJson use
     * those positions 0 to 13, so reordering or adding a key means changing the branches too;
     * unlisted keys give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "DESCRIPCION",
        "CODE",
        "MES_NUM",
        "MES_EUR",
        "MES_EUR_NUM",
        "MES_CENTIMOS",
        "MES_PREV_NUM",
        "MES_PREV_EUR",
        "MES_PREV_EUR_NUM",
        "MES_PREV_CENTIMOS",
        "ANNO_NUM",
        "ANNO_EUR",
        "ANNO_EUR_NUM",
        "ANNO_CENTIMOS"
    )

    /**
     * The trailing string only names the property in error messages; the same adapter also serves
     * every other required string field.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "description")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "code")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "monthEurNum")
    /**
     * Uses the boxed Integer type so that a JSON null can come through as null for yearNum.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "yearNum")

    /**
     * Filled on the first fromJson call; if two threads race, both resolve the same constructor,
     * so the second store does no harm.
     */
    @Volatile
    private var constructorRef: Constructor<ExpenseTypeDTO>? = null

    override fun fromJson(reader: JsonReader): ExpenseTypeDTO? {
        var description: String? = null
        var code: Int? = null
        var monthNum: Int? = null
        var monthEur: String? = null
        var monthEurNum: String? = null
        var monthCents: String? = null
        var monthPrevNum: Int? = null
        var monthPrevEur: String? = null
        var monthPrevEurNum: String? = null
        var monthPrevCents: String? = null
        var yearNum: Int? = null
        var yearEur: String? = null
        var yearEurNum: String? = null
        var yearCents: String? = null
        // All bits start set, and a set bit n tells the default-argument constructor to use
        // parameter n's default; only bits 4, 5 and 10 are ever cleared.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Skips the unknown key together with its whole value, nested or not, so extra
                    // fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                // A key present with JSON null throws here, while a key never seen is caught later
                // by missingProperty.
                0 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "DESCRIPCION", reader)

                1 -> code = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "CODE", reader)

                2 -> monthNum = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("monthNum", "MES_NUM", reader)

                3 -> monthEur = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("monthEur", "MES_EUR", reader)

                4 -> {
                    monthEurNum = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 4 leaves mask0 as 0xFFFFFFEF and marks monthEurNum as given, so
                    // even an explicit null is passed rather than the default.
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    monthCents = nullableStringAdapter.fromJson(reader)
                    // Clears bit 5, for parameter index 5.
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }

                6 -> monthPrevNum = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("monthPrevNum", "MES_PREV_NUM", reader)

                7 -> monthPrevEur = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("monthPrevEur", "MES_PREV_EUR", reader)

                8 -> monthPrevEurNum = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("monthPrevEurNum", "MES_PREV_EUR_NUM", reader)

                9 -> monthPrevCents = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("monthPrevCents", "MES_PREV_CENTIMOS", reader)

                10 -> {
                    yearNum = nullableIntAdapter.fromJson(reader)
                    // Clears bit 10, for parameter index 10.
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }

                11 -> yearEur = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("yearEur", "ANNO_EUR", reader)

                12 -> yearEurNum = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("yearEurNum", "ANNO_EUR_NUM", reader)

                13 -> yearCents = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("yearCents", "ANNO_CENTIMOS", reader)
            }
        }
        reader.endObject()

        // The types must match the data class's parameters in order, followed by the Int mask and
        // the marker type. yearNum is boxed Integer because it is Int?, while the non-null Ints
        // are primitive; a mismatch makes the lookup throw.
        val localConstructor = constructorRef ?: ExpenseTypeDTO::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // Missing required keys throw here, after the whole object has been read. For example, if
        // the object has only MES_EUR_NUM among the optional keys, mask0 is 0xFFFFFFEF, so
        // monthCents and yearNum take their null defaults. The final null fills the marker slot.
        return localConstructor.newInstance(
            description ?: throw Util.missingProperty("description", "DESCRIPCION", reader),
            code ?: throw Util.missingProperty("code", "CODE", reader),
            monthNum ?: throw Util.missingProperty("monthNum", "MES_NUM", reader),
            monthEur ?: throw Util.missingProperty("monthEur", "MES_EUR", reader),
            monthEurNum,
            monthCents,
            monthPrevNum ?: throw Util.missingProperty("monthPrevNum", "MES_PREV_NUM", reader),
            monthPrevEur ?: throw Util.missingProperty("monthPrevEur", "MES_PREV_EUR", reader),
            monthPrevEurNum ?: throw Util.missingProperty("monthPrevEurNum", "MES_PREV_EUR_NUM", reader),
            monthPrevCents ?: throw Util.missingProperty("monthPrevCents", "MES_PREV_CENTIMOS", reader),
            yearNum,
            yearEur ?: throw Util.missingProperty("yearEur", "ANNO_EUR", reader),
            yearEurNum ?: throw Util.missingProperty("yearEurNum", "ANNO_EUR_NUM", reader),
            yearCents ?: throw Util.missingProperty("yearCents", "ANNO_CENTIMOS", reader),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ExpenseTypeDTO?) {
        // A null value throws, so callers that need to write null must wrap the adapter with
        // nullSafe().
        val v = value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("DESCRIPCION")
        stringAdapter.toJson(writer, v.description)

        writer.name("CODE")
        intAdapter.toJson(writer, v.code)

        writer.name("MES_NUM")
        intAdapter.toJson(writer, v.monthNum)

        writer.name("MES_EUR")
        stringAdapter.toJson(writer, v.monthEur)

        writer.name("MES_EUR_NUM")
        nullableStringAdapter.toJson(writer, v.monthEurNum)

        writer.name("MES_CENTIMOS")
        nullableStringAdapter.toJson(writer, v.monthCents)

        writer.name("MES_PREV_NUM")
        intAdapter.toJson(writer, v.monthPrevNum)

        writer.name("MES_PREV_EUR")
        stringAdapter.toJson(writer, v.monthPrevEur)

        writer.name("MES_PREV_EUR_NUM")
        stringAdapter.toJson(writer, v.monthPrevEurNum)

        writer.name("MES_PREV_CENTIMOS")
        stringAdapter.toJson(writer, v.monthPrevCents)

        writer.name("ANNO_NUM")
        nullableIntAdapter.toJson(writer, v.yearNum)

        writer.name("ANNO_EUR")
        stringAdapter.toJson(writer, v.yearEur)

        writer.name("ANNO_EUR_NUM")
        stringAdapter.toJson(writer, v.yearEurNum)

        writer.name("ANNO_CENTIMOS")
        stringAdapter.toJson(writer, v.yearCents)

        writer.endObject()
    }

    /**
     * Label shown when the adapter is printed or logged.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ExpenseTypeDTO)"
    }
}
