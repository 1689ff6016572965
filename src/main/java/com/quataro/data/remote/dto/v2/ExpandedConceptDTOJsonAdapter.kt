/*
 * Reads and writes ExpandedConceptDTO JSON for Moshi by matching the seven upper-case keys against
 * a fixed options table and handing each value to a per-property adapter taken from the Moshi
 * instance at construction. fromJson gathers values into locals and clears one mask bit per
 * optional key it sees. It then builds the object through the cached synthetic default-arguments
 * constructor, so properties not seen take their Kotlin defaults. The required type fails
 * differently when null in JSON and when absent. toJson writes the properties back in the same
 * fixed order.
 */
package com.quataro.data.remote.dto.v2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated Moshi adapter for [ExpandedConceptDTO].
 */
class ExpandedConceptDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ExpandedConceptDTO>() {

    /**
     * Index order here is the contract with the when branches in fromJson: selectName returns 0
     * for TIPO through 6 for TRANSFERENCIA_O_ABONO, so reordering or inserting a key shifts every
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "TIPO", "IBAN", "GENERICO", "SYTEZA", "IMPUESTOS", "SEGUROS_SOCIALES_O_RECIBOS",
        "TRANSFERENCIA_O_ABONO"
    )

    /**
     * Reads TIPO into the non-null type; the elvis after its call in fromJson handles a null
     * result.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Used only for IBAN; its result may be null and is stored as is.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "iban")

    private val nullableExpandedConceptGenericDTOAdapter: JsonAdapter<ExpandedConceptGenericDTO?> =
        moshi.adapter(ExpandedConceptGenericDTO::class.java, emptySet(), "genericDTO")

    private val nullableExpandedConceptSytezaDTOAdapter: JsonAdapter<ExpandedConceptSytezaDTO?> =
        moshi.adapter(ExpandedConceptSytezaDTO::class.java, emptySet(), "syteza")

    private val nullableExpandedConceptTaxesDTOAdapter: JsonAdapter<ExpandedConceptTaxesDTO?> =
        moshi.adapter(ExpandedConceptTaxesDTO::class.java, emptySet(), "taxes")

    private val nullableExpandedConceptSocialSecurityReceiptDTOAdapter:
        JsonAdapter<ExpandedConceptSocialSecurityReceiptDTO?> =
        moshi.adapter(ExpandedConceptSocialSecurityReceiptDTO::class.java, emptySet(), "socialSecurityOrReceipt")

    private val nullableExpandedConceptTransferCreditDTOAdapter: JsonAdapter<ExpandedConceptTransferCreditDTO?> =
        moshi.adapter(ExpandedConceptTransferCreditDTO::class.java, emptySet(), "transferOrCredit")

    @Volatile
    private var constructorRef: Constructor<ExpandedConceptDTO>? = null

    override fun fromJson(reader: JsonReader): ExpandedConceptDTO {
        // Each cleared bit marks a parameter read from JSON; set bits fall back to defaults.
        var mask0 = -1
        // All locals start null; type stays null only if TIPO never appears, which the
        // missingProperty check at construction catches.
        var type: String? = null
        var iban: String? = null
        var genericDTO: ExpandedConceptGenericDTO? = null
        var syteza: ExpandedConceptSytezaDTO? = null
        var taxes: ExpandedConceptTaxesDTO? = null
        var socialSecurityOrReceipt: ExpandedConceptSocialSecurityReceiptDTO? = null
        var transferOrCredit: ExpandedConceptTransferCreditDTO? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // TIPO clears no mask bit because type has no default value, so bit 0 stays set
                // and unused. A repeated key overwrites the earlier value.
                0 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "TIPO", reader)

                // Each optional branch clears its own bit, 1 through 6 in options order:
                // 0xfffffffd is ~2, clearing bit 1. An explicit JSON null still clears the bit, so
                // the property is null by value rather than by default.
                1 -> {
                    iban = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    genericDTO = nullableExpandedConceptGenericDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    syteza = nullableExpandedConceptSytezaDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    taxes = nullableExpandedConceptTaxesDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    socialSecurityOrReceipt = nullableExpandedConceptSocialSecurityReceiptDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    transferOrCredit = nullableExpandedConceptTransferCreditDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                -1 -> {
                    // Keys outside the options table are dropped together with their whole value,
                    // so extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Synthetic constructor that applies the Kotlin default values according to mask0
        val localConstructor: Constructor<ExpandedConceptDTO> = this.constructorRef
            ?: ExpandedConceptDTO::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                ExpandedConceptGenericDTO::class.java,
                ExpandedConceptSytezaDTO::class.java,
                ExpandedConceptTaxesDTO::class.java,
                ExpandedConceptSocialSecurityReceiptDTO::class.java,
                ExpandedConceptTransferCreditDTO::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // Example: TIPO and SYTEZA only leaves mask0 = 0xfffffff7 (~8); bits 1, 2, 4, 5, 6 stay
        // set, so those parameters get their defaults. The trailing null fills the
        // DefaultConstructorMarker slot.
        return localConstructor.newInstance(
            type ?: throw Util.missingProperty("type", "TIPO", reader),
            iban,
            genericDTO,
            syteza,
            taxes,
            socialSecurityOrReceipt,
            transferOrCredit,
            mask0,
            null
        )
    }

    /**
     * Rejects a null value instead of writing JSON null; callers who need null output use the
     * nullSafe wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value: ExpandedConceptDTO?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // All seven names are written on each call, in options order, even when a property is
        // null; whether a null pair reaches the output depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("TIPO")
        stringAdapter.toJson(writer, value.type)
        writer.name("IBAN")
        nullableStringAdapter.toJson(writer, value.iban)
        writer.name("GENERICO")
        nullableExpandedConceptGenericDTOAdapter.toJson(writer, value.genericDTO)

        writer.name("SYTEZA")
        nullableExpandedConceptSytezaDTOAdapter.toJson(writer, value.syteza)

        writer.name("IMPUESTOS")
        nullableExpandedConceptTaxesDTOAdapter.toJson(writer, value.taxes)

        writer.name("SEGUROS_SOCIALES_O_RECIBOS")
        nullableExpandedConceptSocialSecurityReceiptDTOAdapter.toJson(writer, value.socialSecurityOrReceipt)

        writer.name("TRANSFERENCIA_O_ABONO")
        nullableExpandedConceptTransferCreditDTOAdapter.toJson(writer, value.transferOrCredit)

        writer.endObject()
    }

    /**
     * Fixed label naming the adapted class.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ExpandedConceptDTO)"
}
