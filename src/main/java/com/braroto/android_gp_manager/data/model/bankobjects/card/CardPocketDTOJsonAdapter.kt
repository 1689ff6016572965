/*
 * Converts between JSON objects with upper-case Spanish keys and CardPocketDTO instances using
 * Moshi. fromJson reads keys in any order through selectName and records in a bit mask which
 * optional fields appeared. It then builds the object reflectively through the constructor that
 * takes that mask, so fields absent from the JSON get the class's own defaults. The constructor
 * lookup is cached in constructorRef after the first read, and toJson writes all eighteen keys in
 * one fixed order through the same three delegate adapters.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only here, to resolve the Int, String and List<Int> delegate
 * adapters; after construction the only state that changes is the cached constructor.
 */
class CardPocketDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CardPocketDTO>() {
    @Volatile
    private var constructorRef: Constructor<CardPocketDTO>? = null

    /**
     * selectName returns the position of a matched key in this list, so the order here must stay
     * in step with the numbered branches in fromJson and with the bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("BOLSILLO", "DESCRIPCION", "FORMA_PAGO",
            "PLAZOS_REINTEGRO", "PLAZOS_COMPRAS", "MODIFICAR_FORMA_PAGO", "IMPORTE_DISPUESTO",
            "IMPORTE_MAX_AMORTIZAR", "ORIGEN_TRASPASO", "DESTINO_TRASPASO", "CUOTA_ACTUAL",
            "CUOTA_ACTUAL_CENTIMOS", "PORCENTAJE_MINIMO_SALDO", "MULTIPLOS_CAMBIO_FORMA_PAGO",
            "IMPORTE_CUOTA_MINIMA", "IMPORTE_DISPUESTO_CENTIMOS", "IMPORTE_MAX_AMORTIZAR_CENTIMOS",
            "IMPORTE_CUOTA_MINIMA_CENTIMOS")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "pocket")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "description")
    /**
     * The element type is the boxed Integer class because list elements cannot be primitive ints.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, Int::class.javaObjectType), emptySet(), "repaymentDeadlines")

    /**
     * An explicit JSON null for any key throws unexpectedNull instead of falling back to a
     * default; if a key appears twice, the later value overwrites the earlier one and clears the
     * same bit again.
     */
    override fun fromJson(reader: JsonReader): CardPocketDTO {
        // Starts at 0 rather than null because the matching constructor parameter is a primitive
        // int and reflection cannot pass null to it; when FORMA_PAGO is absent its mask bit stays
        // set, so the placeholder 0 is not used as the value.
        var methodOfPayment: Int? = 0
        reader.beginObject()
        // Each bit still set tells the synthetic constructor to use that parameter's default value.
        var mask0 = -1
        var pocket: Int? = null
        var description: String? = null
        var repaymentDeadlines: List<Int>? = null
        var purchaseDeadlines: List<Int>? = null
        var modifyPaymentMethod: String? = null
        var amountArranged: String? = null
        var amountPayMaximum: String? = null
        var originTransfer: String? = null
        var destinationTransfer: String? = null
        var actualFee: String? = null
        var actualFeeCents: String? = null
        var minimumBalancePercentage: String? = null
        var paymentMethodChangeMultiples: String? = null
        var minimumFeeAmount: String? = null
        var amountDispossedCents: String? = null
        var amorteMaxAmountCents: String? = null
        var amountShareMinCents: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // No mask bit is cleared for pocket, so bit 0 stays set; this field is required,
                // and its absence is reported by missingProperty when the object is built.
                0 -> pocket = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pocket", "BOLSILLO", reader)
                1 -> {
                    description = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("description", "DESCRIPCION", reader)
                    // Branch n clears bit n, leaving the others set. For example, reading only
                    // DESCRIPCION turns -1 into 0xfffffffd, which is -3 as an Int, so only bit 1
                    // is cleared. The Long literal followed by toInt() is how values above
                    // Int.MAX_VALUE are written as Int masks.
                    mask0 = mask0 and 0xfffffffdL.toInt()
                }
                2 -> {
                    methodOfPayment = this.intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("methodOfPayment", "FORMA_PAGO", reader)
                    mask0 = mask0 and 0xfffffffbL.toInt()
                }
                3 -> {
                    repaymentDeadlines = this.listOfIntAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("repaymentDeadlines", "PLAZOS_REINTEGRO", reader)
                    mask0 = mask0 and 0xfffffff7L.toInt()
                }
                4 -> {
                    purchaseDeadlines = this.listOfIntAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("purchaseDeadlines", "PLAZOS_COMPRAS", reader)
                    mask0 = mask0 and 0xffffffefL.toInt()
                }
                5 -> {
                    modifyPaymentMethod = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("modifyPaymentMethod", "MODIFICAR_FORMA_PAGO", reader)
                    mask0 = mask0 and 0xffffffdfL.toInt()
                }
                6 -> {
                    amountArranged = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("amountArranged", "IMPORTE_DISPUESTO", reader)
                    mask0 = mask0 and 0xffffffbfL.toInt()
                }
                7 -> {
                    amountPayMaximum = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("amountPayMaximum", "IMPORTE_MAX_AMORTIZAR", reader)
                    mask0 = mask0 and 0xffffff7fL.toInt()
                }
                8 -> {
                    originTransfer = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("originTransfer", "ORIGEN_TRASPASO", reader)
                    mask0 = mask0 and 0xfffffeffL.toInt()
                }
                9 -> {
                    destinationTransfer = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("destinationTransfer", "DESTINO_TRASPASO", reader)
                    mask0 = mask0 and 0xfffffdffL.toInt()
                }
                10 -> {
                    actualFee = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("actualFee", "CUOTA_ACTUAL", reader)
                    mask0 = mask0 and 0xfffffbffL.toInt()
                }
                11 -> {
                    actualFeeCents = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("actualFeeCents", "CUOTA_ACTUAL_CENTIMOS", reader)
                    mask0 = mask0 and 0xfffff7ffL.toInt()
                }
                12 -> {
                    minimumBalancePercentage = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("minimumBalancePercentage",
                            "PORCENTAJE_MINIMO_SALDO", reader)
                    mask0 = mask0 and 0xffffefffL.toInt()
                }
                13 -> {
                    paymentMethodChangeMultiples = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("paymentMethodChangeMultiples",
                            "MULTIPLOS_CAMBIO_FORMA_PAGO", reader)
                    mask0 = mask0 and 0xffffdfffL.toInt()
                }
                14 -> {
                    minimumFeeAmount = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("minimumFeeAmount", "IMPORTE_CUOTA_MINIMA", reader)
                    mask0 = mask0 and 0xffffbfffL.toInt()
                }
                15 -> {
                    amountDispossedCents = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("amountDispossedCents",
                            "IMPORTE_DISPUESTO_CENTIMOS", reader)
                    mask0 = mask0 and 0xffff7fffL.toInt()
                }
                16 -> {
                    amorteMaxAmountCents = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("amorteMaxAmountCents",
                            "IMPORTE_MAX_AMORTIZAR_CENTIMOS", reader)
                    mask0 = mask0 and 0xfffeffffL.toInt()
                }
                17 -> {
                    amountShareMinCents = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("amountShareMinCents",
                            "IMPORTE_CUOTA_MINIMA_CENTIMOS", reader)
                    mask0 = mask0 and 0xfffdffffL.toInt()
                }
                -1 -> {
                    // Unknown keys are dropped: the name and then its whole value, nested or not,
                    // are skipped so the reader stays positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Must run before construction so that the reader has consumed the whole object even when
        // construction later fails.
        reader.endObject()
        // The signature is the eighteen field types in declaration order, then the int mask, then
        // the marker type that identifies the constructor variant that accepts a defaults mask.
        // Any change to the fields of CardPocketDTO must be mirrored here, or
        // getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor: Constructor<CardPocketDTO> = this.constructorRef
                ?: CardPocketDTO::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        String::class.java, Int::class.javaPrimitiveType, List::class.java,
                        List::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Reference-type fields that were absent are passed as null, and their set mask bits cause
        // defaults to be used in their place. The trailing null fills the marker parameter. A
        // missing BOLSILLO throws here, after the whole object has been read.
        return localConstructor.newInstance(
                pocket ?: throw Util.missingProperty("pocket", "BOLSILLO", reader),
                description,
                methodOfPayment,
                repaymentDeadlines,
                purchaseDeadlines,
                modifyPaymentMethod,
                amountArranged,
                amountPayMaximum,
                originTransfer,
                destinationTransfer,
                actualFee,
                actualFeeCents,
                minimumBalancePercentage,
                paymentMethodChangeMultiples,
                minimumFeeAmount,
                amountDispossedCents,
                amorteMaxAmountCents,
                amountShareMinCents,
                mask0,
                null
        )
    }

    /**
     * A null value throws immediately, so callers that need to write null must use the nullSafe()
     * wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value: CardPocketDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is always written, in the same order as the options list; there is no omission
        // of fields that still hold defaults.
        writer.name("BOLSILLO")
        this.intAdapter.toJson(writer, value.pocket)
        writer.name("DESCRIPCION")
        this.stringAdapter.toJson(writer, value.description)
        writer.name("FORMA_PAGO")
        this.intAdapter.toJson(writer, value.methodOfPayment)
        writer.name("PLAZOS_REINTEGRO")
        this.listOfIntAdapter.toJson(writer, value.repaymentDeadlines)
        writer.name("PLAZOS_COMPRAS")
        this.listOfIntAdapter.toJson(writer, value.purchaseDeadlines)
        writer.name("MODIFICAR_FORMA_PAGO")
        this.stringAdapter.toJson(writer, value.modifyPaymentMethod)
        writer.name("IMPORTE_DISPUESTO")
        this.stringAdapter.toJson(writer, value.amountArranged)
        writer.name("IMPORTE_MAX_AMORTIZAR")
        this.stringAdapter.toJson(writer, value.amountPayMaximum)
        writer.name("ORIGEN_TRASPASO")
        this.stringAdapter.toJson(writer, value.originTransfer)
        writer.name("DESTINO_TRASPASO")
        this.stringAdapter.toJson(writer, value.destinationTransfer)
        writer.name("CUOTA_ACTUAL")
        this.stringAdapter.toJson(writer, value.actualFee)
        writer.name("CUOTA_ACTUAL_CENTIMOS")
        this.stringAdapter.toJson(writer, value.actualFeeCents)
        writer.name("PORCENTAJE_MINIMO_SALDO")
        this.stringAdapter.toJson(writer, value.minimumBalancePercentage)
        writer.name("MULTIPLOS_CAMBIO_FORMA_PAGO")
        this.stringAdapter.toJson(writer, value.paymentMethodChangeMultiples)
        writer.name("IMPORTE_CUOTA_MINIMA")
        this.stringAdapter.toJson(writer, value.minimumFeeAmount)
        writer.name("IMPORTE_DISPUESTO_CENTIMOS")
        this.stringAdapter.toJson(writer, value.amountDispossedCents)
        writer.name("IMPORTE_MAX_AMORTIZAR_CENTIMOS")
        this.stringAdapter.toJson(writer, value.amorteMaxAmountCents)
        writer.name("IMPORTE_CUOTA_MINIMA_CENTIMOS")
        this.stringAdapter.toJson(writer, value.amountShareMinCents)
        writer.endObject()
    }

    override fun toString(): String {
        // 35 is the exact length of the result: 20 characters for the prefix, 13 for the class
        // name and 2 for the parentheses.
        val sb = StringBuilder(35)
        sb.append("GeneratedJsonAdapter").append('(').append("CardPocketDTO").append(')')
        return sb.toString()
    }
}
