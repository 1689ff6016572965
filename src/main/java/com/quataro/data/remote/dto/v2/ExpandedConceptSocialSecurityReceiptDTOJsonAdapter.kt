/*
 * Reads and writes an ExpandedConceptSocialSecurityReceiptDTO as a flat JSON object with sixteen
 * string-valued keys. fromJson walks the object once, stores each recognised value in its own
 * local and clears that key's bit in an Int mask. It then builds the object through a cached
 * defaults constructor, so every absent key keeps the property's default. One nullable String
 * adapter serves all sixteen fields in both directions, and toJson writes every key in the same
 * order as the options list.
 */
package com.quataro.data.remote.dto.v2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExpandedConceptSocialSecurityReceiptDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExpandedConceptSocialSecurityReceiptDTO>() {
    /**
     * Index i in this list is what selectName returns for that key and is also the bit the
     * matching branch clears, so it must stay in step with the branches, the bits and the
     * constructor argument order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CLAVE_APLICACION_CORTA", "CLAVE_INTERNA",
            "SUFIJO", "IDENTIFICADOR", "REFERENCIA", "SECUENCIA",
            "NUM_REMESA_ADEU", "NUM_ADEUDO_ADEU", "CARGO", "DOCUMENTO_ENTIDAD",
            "DOCUMENTO_TITULAR_DOMICILIACION", "GRUPO_COMERCIAL", "SUBGRUPO_COMERCIAL",
            "NOMBRE_ACREEDOR", "NOMBRE_ULTIMO_DEUDOR", "CONCEPTO_TOTAL")
    /**
     * A single delegate serves every property, since all sixteen are String?; the name passed is
     * just the first property it is used for.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "shortApplicationName"
        )

    /**
     * Looked up on the first fromJson and reused afterwards; a race between threads only repeats
     * the lookup and stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ExpandedConceptSocialSecurityReceiptDTO>? = null

    /**
     * The capacity 61 is the exact length of the result: 21 characters for the prefix, 39 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("ExpandedConceptSocialSecurityReceiptDTO").append(')')
    }


    override fun fromJson(reader: JsonReader): ExpandedConceptSocialSecurityReceiptDTO {
        // Each field read clears its bit, so the default constructor only fills in the missing ones
        var mask0 = -1
        var shortApplicationName: String? = null
        var internalKey: String? = null
        var suffix: String? = null
        var identifier: String? = null
        var reference: String? = null
        var sequence: String? = null
        var debitRemittanceNumber: String? = null
        var debitNumber: String? = null
        var charge: String? = null
        var identityDocument: String? = null
        var documentHolderDomiciliary: String? = null
        var commercialGroup: String? = null
        var commercialSubGroup: String? = null
        var creditorName: String? = null
        var lastDebtorName: String? = null
        var totalConcept: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    shortApplicationName = nullableStringAdapter.fromJson(reader)
                    // Branch i clears bit i with the mask inv(1 shl i). CARGO at index 8 uses
                    // 0xfffffeff, which clears the value 256. Reading only CARGO and
                    // CONCEPTO_TOTAL leaves 0xffff7eff, so the other fourteen fields fall back to
                    // their defaults.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    internalKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    suffix = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    identifier = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    reference = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    sequence = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    debitRemittanceNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    debitNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    charge = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    identityDocument = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    documentHolderDomiciliary = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    commercialGroup = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    commercialSubGroup = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    creditorName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    lastDebtorName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    totalConcept = nullableStringAdapter.fromJson(reader)
                    // A repeated key overwrites its local with the later value. An explicit JSON
                    // null clears the bit like any other value, so null is passed instead of the
                    // default.
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                -1 -> {
                    // selectName does not consume names outside the sixteen, so the name and its
                    // entire value, nested structures included, are skipped and that data is
                    // dropped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so a caller that is reading an enclosing array or object
        // continues from the next token.
        reader.endObject()
        // This parameter list, sixteen Strings followed by the Int mask and the marker class, must
        // match the data class's defaults constructor in declaration order. If a property is
        // added, removed or changes type, getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor: Constructor<ExpandedConceptSocialSecurityReceiptDTO> = this.constructorRef
            ?: ExpandedConceptSocialSecurityReceiptDTO::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments are passed by position, so the locals must follow property order; the trailing
        // null fills the marker parameter.
        return localConstructor.newInstance(
            shortApplicationName,
            internalKey,
            suffix,
            identifier,
            reference,
            sequence,
            debitRemittanceNumber,
            debitNumber,
            charge,
            identityDocument,
            documentHolderDomiciliary,
            commercialGroup,
            commercialSubGroup,
            creditorName,
            lastDebtorName,
            totalConcept,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ExpandedConceptSocialSecurityReceiptDTO?) {
        if (value == null) {
            // A null value is rejected rather than written; the message points to nullSafe(),
            // which wraps this adapter so that it emits JSON null instead.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written under its @Json key. A null value goes through the nullable
        // adapter, so whether its key appears in the output depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("CLAVE_APLICACION_CORTA")
        nullableStringAdapter.toJson(writer, value.shortApplicationName)
        writer.name("CLAVE_INTERNA")
        nullableStringAdapter.toJson(writer, value.internalKey)
        writer.name("SUFIJO")
        nullableStringAdapter.toJson(writer, value.suffix)
        writer.name("IDENTIFICADOR")
        nullableStringAdapter.toJson(writer, value.identifier)
        writer.name("REFERENCIA")
        nullableStringAdapter.toJson(writer, value.reference)
        writer.name("SECUENCIA")
        nullableStringAdapter.toJson(writer, value.sequence)
        writer.name("NUM_REMESA_ADEU")
        nullableStringAdapter.toJson(writer, value.debitRemittanceNumber)
        writer.name("NUM_ADEUDO_ADEU")
        nullableStringAdapter.toJson(writer, value.debitNumber)
        writer.name("CARGO")
        nullableStringAdapter.toJson(writer, value.charge)
        writer.name("DOCUMENTO_ENTIDAD")
        nullableStringAdapter.toJson(writer, value.identityDocument)
        writer.name("DOCUMENTO_TITULAR_DOMICILIACION")
        nullableStringAdapter.toJson(writer, value.documentHolderDomiciliary)
        writer.name("GRUPO_COMERCIAL")
        nullableStringAdapter.toJson(writer, value.commercialGroup)
        writer.name("SUBGRUPO_COMERCIAL")
        nullableStringAdapter.toJson(writer, value.commercialSubGroup)
        writer.name("NOMBRE_ACREEDOR")
        nullableStringAdapter.toJson(writer, value.creditorName)
        writer.name("NOMBRE_ULTIMO_DEUDOR")
        nullableStringAdapter.toJson(writer, value.lastDebtorName)
        writer.name("CONCEPTO_TOTAL")
        nullableStringAdapter.toJson(writer, value.totalConcept)
        writer.endObject()
    }
}
