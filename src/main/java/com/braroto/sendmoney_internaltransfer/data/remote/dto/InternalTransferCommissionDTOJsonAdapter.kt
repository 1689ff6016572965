/*
 * Converts between JSON objects and InternalTransferCommissionDTO using Moshi's streaming reader
 * and writer. fromJson walks the object's names and matches each against a fixed options table by
 * index. It decodes each value with one of two delegate adapters, String or Long, and holds
 * results in locals until the object closes and the DTO is built. toJson writes all ten keys in a
 * fixed order through the same delegates. The options table and delegates are created once in the
 * constructor and reused by every call.
 */
package com.braroto.sendmoney_internaltransfer.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class InternalTransferCommissionDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InternalTransferCommissionDTO>() {
    /**
     * The order here must match the branches in fromJson, because selectName returns the position
     * of the matched name. For example "IMPORTE_CENTIMOS" yields 3, so inserting or reordering a
     * name shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "RESULTADO",
            "FAVORITO_URL",
            "IMPORTE",
            "IMPORTE_CENTIMOS",
            "MONEDA",
            "MONEDA_HOST",
            "TASA_ANUAL_EQUIVALENTE",
            "PORCENTAJE_COMISION",
            "PORCENTAJE_COMISION_PORDIEZMIL",
            "FECHA_CUOTA_UNO"
    )

    /**
     * Shared by all nine String properties. The last argument only names a property for Moshi's
     * diagnostics.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java,
            emptySet(),
            "result"
    )

    /**
     * The boxed java.lang.Long type lets a JSON null come back as null instead of failing as a
     * primitive.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "amountCents"
    )

    public override fun fromJson(reader: JsonReader): InternalTransferCommissionDTO {
        // Each local starts null, so a key absent from the JSON leaves its property null, matching
        // the DTO defaults.
        var result: String? = null
        var favoriteURL: String? = null
        var amount: String? = null
        var amountCents: Long? = null
        var currency: String? = null
        var currencyHost: String? = null
        var equivalentAnnualTax: String? = null
        var percentageCommission: String? = null
        var percentageCommissionPerTenThousand: String? = null
        var dateFirstInstallment: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> result = this.nullableStringAdapter.fromJson(reader)
                1 -> favoriteURL = this.nullableStringAdapter.fromJson(reader)
                2 -> amount = this.nullableStringAdapter.fromJson(reader)
                // This is the only branch that reads a number. A non-integral or out-of-range
                // value makes the delegate throw rather than being coerced.
                3 -> amountCents = this.nullableLongAdapter.fromJson(reader)
                4 -> currency = this.nullableStringAdapter.fromJson(reader)
                5 -> currencyHost = this.nullableStringAdapter.fromJson(reader)
                6 -> equivalentAnnualTax = this.nullableStringAdapter.fromJson(reader)
                7 -> percentageCommission = this.nullableStringAdapter.fromJson(reader)
                8 ->
                        percentageCommissionPerTenThousand = this.nullableStringAdapter.fromJson(reader)

                9 -> dateFirstInstallment = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed. skipName discards the unmatched key and skipValue its
                    // whole value, nested objects included, which keeps the reader aligned on the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        // If a key repeats, the later value wins because each branch simply reassigns its local.
        reader.endObject()
        // The DTO is built only after endObject succeeds, so a malformed object never yields a
        // partly filled result.
        return InternalTransferCommissionDTO(
                result = result,
                favoriteURL = favoriteURL,
                amount = amount,
                amountCents = amountCents,
                currency = currency,
                currencyHost = currencyHost,
                equivalentAnnualTax = equivalentAnnualTax,
                percentageCommission = percentageCommission,
                percentageCommissionPerTenThousand = percentageCommissionPerTenThousand,
                dateFirstInstallment = dateFirstInstallment
        )
    }

    public override fun toJson(writer: JsonWriter, value: InternalTransferCommissionDTO?) {
        // This adapter never writes a JSON null for the whole DTO, so callers with nullable values
        // must use nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten names are written even when their values are null. Whether null entries appear
        // in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("RESULTADO")
        this.nullableStringAdapter.toJson(writer, value.result)
        writer.name("FAVORITO_URL")
        this.nullableStringAdapter.toJson(writer, value.favoriteURL)
        writer.name("IMPORTE")
        this.nullableStringAdapter.toJson(writer, value.amount)
        writer.name("IMPORTE_CENTIMOS")
        this.nullableLongAdapter.toJson(writer, value.amountCents)
        writer.name("MONEDA")
        this.nullableStringAdapter.toJson(writer, value.currency)
        writer.name("MONEDA_HOST")
        this.nullableStringAdapter.toJson(writer, value.currencyHost)
        writer.name("TASA_ANUAL_EQUIVALENTE")
        this.nullableStringAdapter.toJson(writer, value.equivalentAnnualTax)
        writer.name("PORCENTAJE_COMISION")
        this.nullableStringAdapter.toJson(writer, value.percentageCommission)
        writer.name("PORCENTAJE_COMISION_PORDIEZMIL")
        this.nullableStringAdapter.toJson(writer, value.percentageCommissionPerTenThousand)
        writer.name("FECHA_CUOTA_UNO")
        this.nullableStringAdapter.toJson(writer, value.dateFirstInstallment)
        writer.endObject()
    }

    /**
     * The capacity of 51 is the exact length of
     * "GeneratedJsonAdapter(InternalTransferCommissionDTO)": 21 + 29 + 1 characters.
     */
    public override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("InternalTransferCommissionDTO")
                    .append(')')
        }
}
