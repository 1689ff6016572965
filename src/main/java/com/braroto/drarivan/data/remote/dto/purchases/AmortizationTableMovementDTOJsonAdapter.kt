/*
 * Converts between AmortizationTableMovementDTO and a flat JSON object with fourteen uppercase
 * keys: eight hold strings, five hold long amounts and one holds an int. The three delegate
 * adapters are looked up from Moshi once, at construction, and both directions share them.
 * fromJson matches each key by its index in options and collects the values in nullable locals. It
 * skips unknown keys and builds the DTO only after checking that every key appeared with a
 * non-null value. toJson writes all fourteen keys back in the same fixed order.
 */
package com.braroto.drarivan.data.remote.dto.purchases

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only to look up the delegate adapters while the fields initialise; no
 * per-call state is kept on the adapter, so one instance can serve repeated fromJson and toJson
 * calls.
 */
internal class AmortizationTableMovementDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AmortizationTableMovementDTO>() {
    /**
     * The order of these names fixes the indices that selectName returns in fromJson: CUADRO_KEY
     * is 0 and FECHA_LIQUIDACION_RAW is 13. Inserting or reordering a name shifts every branch
     * after it. Matching is exact and case-sensitive.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CUADRO_KEY",
        "CUOTA_CAPITAL", "CUOTA_CAPITAL_CENTIMOS", "CUOTA_FIJA", "CUOTA_FIJA_CENTIMOS",
        "CUOTA_INTERESES", "CUOTA_INTERESES_CENTIMOS", "CUOTA_TOTAL", "CUOTA_TOTAL_CENTIMOS",
        "IMPORTE_PENDIENTE", "IMPORTE_PENDIENTE_CENTIMOS", "MES_NUM", "FECHA_LIQUIDACION",
        "FECHA_LIQUIDACION_RAW")

    /**
     * Shared by all eight String properties in both directions; the trailing name only labels this
     * lookup in Moshi's error reporting.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "tableKey")

    /**
     * A primitive long adapter reused for all five CENTIMOS keys.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "feeCapitalCent")

    /**
     * Used for MES_NUM only.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "monthNumber")

    /**
     * A capacity of 50 fits the produced text exactly: 21 characters for the prefix, 28 for the
     * type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("AmortizationTableMovementDTO").append(')')
    }

    /**
     * Each local starts as null, so after the loop a null means the key never appeared. A key seen
     * twice keeps its last value. Present keys must hold non-null values, and unknown keys are
     * ignored. Once the object is closed, all fourteen keys must have been seen; otherwise a
     * JsonDataException names the property and its JSON key.
     */
    override fun fromJson(reader: JsonReader): AmortizationTableMovementDTO {
        var tableKey: String? = null
        var feeCapital: String? = null
        var feeCapitalCent: Long? = null
        var feeFixed: String? = null
        var feeFixedCent: Long? = null
        var interestFee: String? = null
        var interestFeeCent: Long? = null
        var totalFee: String? = null
        var totalFeeCent: Long? = null
        var pendingAmount: String? = null
        var pendingAmountCents: Long? = null
        var monthNumber: Int? = null
        var liquidationDate: String? = null
        var liquidationDateRaw: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null is rejected at once; left as null, it would look like an
                // absent key in the checks after the loop.
                0 -> tableKey = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tableKey",
                    "CUADRO_KEY", reader)
                1 -> feeCapital = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feeCapital",
                    "CUOTA_CAPITAL", reader)
                2 -> feeCapitalCent = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feeCapitalCent",
                    "CUOTA_CAPITAL_CENTIMOS", reader)
                3 -> feeFixed = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feeFixed",
                    "CUOTA_FIJA", reader)
                4 -> feeFixedCent = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feeFixedCent",
                    "CUOTA_FIJA_CENTIMOS", reader)
                5 -> interestFee = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interestFee",
                    "CUOTA_INTERESES", reader)
                6 -> interestFeeCent = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interestFeeCent",
                    "CUOTA_INTERESES_CENTIMOS", reader)
                7 -> totalFee = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalFee",
                    "CUOTA_TOTAL", reader)
                8 -> totalFeeCent = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalFeeCent",
                    "CUOTA_TOTAL_CENTIMOS", reader)
                9 -> pendingAmount = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pendingAmount",
                    "IMPORTE_PENDIENTE", reader)
                10 -> pendingAmountCents = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pendingAmountCents",
                    "IMPORTE_PENDIENTE_CENTIMOS", reader)
                // MES_NUM is the only key decoded through the int adapter.
                11 -> monthNumber = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("monthNumber",
                    "MES_NUM", reader)
                12 -> liquidationDate = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("liquidationDate",
                    "FECHA_LIQUIDACION", reader)
                13 -> liquidationDateRaw = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("liquidationDateRaw",
                    "FECHA_LIQUIDACION_RAW", reader)
            }
        }
        // endObject consumes the closing brace. The presence checks run only after it, so a
        // missing key is reported once the whole object has been read.
        reader.endObject()
        // Each elvis throw turns a local that is still null into a missing-property error. The
        // first absent key in this argument order is the one reported; for example, if only
        // CUOTA_FIJA and MES_NUM were missing, CUOTA_FIJA is named.
        return AmortizationTableMovementDTO(
            tableKey = tableKey ?: throw Util.missingProperty("tableKey", "CUADRO_KEY", reader),
            feeCapital = feeCapital ?: throw Util.missingProperty("feeCapital",
                "CUOTA_CAPITAL", reader),
            feeCapitalCent = feeCapitalCent ?: throw Util.missingProperty("feeCapitalCent",
                "CUOTA_CAPITAL_CENTIMOS", reader),
            feeFixed = feeFixed ?: throw Util.missingProperty("feeFixed", "CUOTA_FIJA", reader),
            feeFixedCent = feeFixedCent ?: throw Util.missingProperty("feeFixedCent",
                "CUOTA_FIJA_CENTIMOS", reader),
            interestFee = interestFee ?: throw Util.missingProperty("interestFee",
                "CUOTA_INTERESES", reader),
            interestFeeCent = interestFeeCent ?: throw Util.missingProperty("interestFeeCent",
                "CUOTA_INTERESES_CENTIMOS", reader),
            totalFee = totalFee ?: throw Util.missingProperty("totalFee", "CUOTA_TOTAL", reader),
            totalFeeCent = totalFeeCent ?: throw Util.missingProperty("totalFeeCent",
                "CUOTA_TOTAL_CENTIMOS", reader),
            pendingAmount = pendingAmount ?: throw Util.missingProperty("pendingAmount",
                "IMPORTE_PENDIENTE", reader),
            pendingAmountCents = pendingAmountCents ?: throw Util.missingProperty("pendingAmountCents",
                "IMPORTE_PENDIENTE_CENTIMOS", reader),
            monthNumber = monthNumber ?: throw Util.missingProperty("monthNumber",
                "MES_NUM", reader),
            liquidationDate = liquidationDate ?: throw Util.missingProperty("liquidationDate",
                "FECHA_LIQUIDACION", reader),
            liquidationDateRaw = liquidationDateRaw ?: throw Util.missingProperty("liquidationDateRaw",
                "FECHA_LIQUIDACION_RAW", reader)
        )
    }

    /**
     * A null value is refused with an exception, so writing a nullable value needs the nullSafe
     * wrapper around this adapter.
     */
    override fun toJson(writer: JsonWriter, value: AmortizationTableMovementDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("CUADRO_KEY")
            this.stringAdapter.toJson(writer, value.tableKey)
            writer.name("CUOTA_CAPITAL")
            this.stringAdapter.toJson(writer, value.feeCapital)
            writer.name("CUOTA_CAPITAL_CENTIMOS")
            this.longAdapter.toJson(writer, value.feeCapitalCent)
            writer.name("CUOTA_FIJA")
            this.stringAdapter.toJson(writer, value.feeFixed)
            writer.name("CUOTA_FIJA_CENTIMOS")
            this.longAdapter.toJson(writer, value.feeFixedCent)
            writer.name("CUOTA_INTERESES")
            this.stringAdapter.toJson(writer, value.interestFee)
            writer.name("CUOTA_INTERESES_CENTIMOS")
            this.longAdapter.toJson(writer, value.interestFeeCent)
            writer.name("CUOTA_TOTAL")
            this.stringAdapter.toJson(writer, value.totalFee)
            writer.name("CUOTA_TOTAL_CENTIMOS")
            this.longAdapter.toJson(writer, value.totalFeeCent)
            writer.name("IMPORTE_PENDIENTE")
            this.stringAdapter.toJson(writer, value.pendingAmount)
            writer.name("IMPORTE_PENDIENTE_CENTIMOS")
            this.longAdapter.toJson(writer, value.pendingAmountCents)
            writer.name("MES_NUM")
            this.intAdapter.toJson(writer, value.monthNumber)
            writer.name("FECHA_LIQUIDACION")
            this.stringAdapter.toJson(writer, value.liquidationDate)
            writer.name("FECHA_LIQUIDACION_RAW")
            this.stringAdapter.toJson(writer, value.liquidationDateRaw)
            // Every key is written unconditionally, so the output has the same fourteen keys in
            // the same order as options.
            writer.endObject()
        }
    }
}
