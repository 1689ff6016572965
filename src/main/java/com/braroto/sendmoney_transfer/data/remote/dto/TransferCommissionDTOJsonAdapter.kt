/*
 * Converts TransferCommissionDTO to and from a JSON object of fourteen keys, each holding a
 * nullable String or Long. fromJson matches every key against the options table by index, reads
 * the value with one of two shared nullable adapters and clears one bit of a mask per key found.
 * It then builds the DTO through a cached reflective constructor that substitutes the DTO's own
 * default values wherever a bit is still set. toJson writes the same keys in the same order. Apart
 * from the cached constructor, the adapter keeps no state between calls.
 */
package com.braroto.sendmoney_transfer.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TransferCommissionDTOJsonAdapter(moshi: Moshi) : JsonAdapter<TransferCommissionDTO>() {
    /**
     * Key position fixes both the index selectName returns and the bit that index clears in
     * fromJson: key i clears bit i. Inserting a key in the middle therefore shifts every later
     * case and mask constant.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("RESULTADO", "FAVORITO_URL",
                                    "IMPORTE", "IMPORTE_CENTIMOS",
                                    "MONEDA", "MONEDA_HOST",
                                    "TASA_ANUAL_EQUIVALENTE", "PORCENTAJE_COMISION",
                                    "PORCENTAJE_COMISION_PORDIEZMIL", "SOPORTA_TRANSFERENCIA_INMEDIATA",
                                    "COSTE_TRANSFERENCIA_INMEDIATA_CENTIMOS", "COSTE_TRANSFERENCIA_INMEDIATA",
                                    "INTERNA", "DIRECCION_OBLIGATORIA")
    /**
     * A single instance serves all twelve String? properties; the two centimos keys use the Long
     * adapter instead.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
                                moshi.adapter(String::class.java, emptySet(), "result")
    /**
     * Requests the boxed java.lang.Long so that a JSON null can come back as null rather than
     * failing as a primitive long would.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
                                moshi.adapter(Long::class.javaObjectType, emptySet(), "amountCents")

    @Volatile
    private var constructorRef: Constructor<TransferCommissionDTO>? = null

    /**
     * Consumes exactly one JSON object, with keys in any order. If a key repeats, the last
     * assignment wins.
     */
    override fun fromJson(reader: JsonReader): TransferCommissionDTO {
        // Each cleared bit marks a property read from JSON; set bits fall back to the constructor defaults.
        var mask0 = -1
        // A local stays null until its key is read. A key given as JSON null also leaves null but
        // still clears its bit, so the DTO receives null rather than its default.
        var result: String? = null
        var favoriteURL: String? = null
        var amount: String? = null
        var amountCents: Long? = null
        var currency: String? = null
        var currencyHost: String? = null
        var equivalentAnnualTax: String? = null
        var percentageCommission: String? = null
        var percentageCommissionPerTenThousand: String? = null
        var inmediateTransferSupported: String? = null
        var inmediateTransferAmountCents: Long? = null
        var inmediateTransferAmount: String? = null
        var isInternal: String? = null
        var addressRequired: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of the matching options entry, or -1 for any other name.
            when (reader.selectName(options)) {
                0 -> {
                    result = nullableStringAdapter.fromJson(reader)
                    // Example: if only RESULTADO and IMPORTE arrive, the mask becomes -1 and
                    // 0xfffffffe and 0xfffffffb = 0xfffffffa (-6). Bits 0 and 2 are cleared, so
                    // the other twelve properties take their defaults; bits 14 to 31 stay set and
                    // match no parameter.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    favoriteURL = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    amount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    amountCents = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    currencyHost = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    equivalentAnnualTax = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    percentageCommission = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    percentageCommissionPerTenThousand = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    inmediateTransferSupported = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    inmediateTransferAmountCents = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    inmediateTransferAmount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    isInternal = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    addressRequired = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name must be skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so that a caller reading an enclosing document continues
        // after this object.
        reader.endObject()
        // The type list must match the DTO's default-argument constructor exactly: the fourteen
        // property types in declaration order, then the Int mask and the marker. A renamed, added
        // or reordered property makes getDeclaredConstructor throw NoSuchMethodException.
        val localConstructor: Constructor<TransferCommissionDTO> = this.constructorRef
            ?: TransferCommissionDTO::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Long::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow the type list above. The trailing null fills the marker slot, and mask0
        // tells the constructor which arguments to replace with defaults.
        return localConstructor.newInstance(
            result, favoriteURL,
            amount, amountCents,
            currency, currencyHost,
            equivalentAnnualTax, percentageCommission,
            percentageCommissionPerTenThousand,
            inmediateTransferSupported, inmediateTransferAmountCents,
            inmediateTransferAmount, isInternal,
            addressRequired,
            mask0,
            null
        )
    }

    /**
     * Null properties are written as JSON null or left out, depending on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: TransferCommissionDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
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
        writer.name("SOPORTA_TRANSFERENCIA_INMEDIATA")
        this.nullableStringAdapter.toJson(writer, value.inmediateTransferSupported)
        writer.name("COSTE_TRANSFERENCIA_INMEDIATA_CENTIMOS")
        this.nullableLongAdapter.toJson(writer, value.inmediateTransferAmountCents)
        writer.name("COSTE_TRANSFERENCIA_INMEDIATA")
        this.nullableStringAdapter.toJson(writer, value.inmediateTransferAmount)
        writer.name("INTERNA")
        this.nullableStringAdapter.toJson(writer, value.isInternal)
        writer.name("DIRECCION_OBLIGATORIA")
        this.nullableStringAdapter.toJson(writer, value.addressRequired)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TransferCommissionDTO)"
}
