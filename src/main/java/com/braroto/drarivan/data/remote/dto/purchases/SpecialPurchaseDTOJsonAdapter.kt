/*
 * Converts SpecialPurchaseDTO to and from JSON objects whose keys are the upper-case names in
 * options. fromJson reads each key into a local variable and throws on a JSON null for a non-null
 * property. After the object closes, it reports any required key that never appeared. It then
 * builds the DTO through a reflected constructor that also takes a bit mask recording which
 * optional properties were read. toJson writes all sixteen keys in one fixed order, and the
 * per-type adapters come once from the Moshi instance passed in.
 */
package com.braroto.drarivan.data.remote.dto.purchases

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SpecialPurchaseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<SpecialPurchaseDTO>() {

    override fun toString(): String = "GeneratedJsonAdapter(SpecialPurchaseDTO)"

    /**
     * selectName returns a position in this list, so the order here must match the when branches
     * in fromJson: index 3 is DESC_SITUACION and index 15 is TIPO_INTERES. Keys must match this
     * text exactly; any other key takes the -1 branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "COLLECTION_KEY",
        "CAPITAL_INI",
        "CAPITAL_INI_CENTIMOS",
        "DESC_SITUACION",
        "FECHA_ALTA",
        "FECHA_CUOTA",
        "FECHA_ULT_MOD",
        "MOTIVO_BAJA",
        "NUM_COMPRA_ESP",
        "NUM_CUENTA",
        "NUM_PLAZOS_ACTUAL",
        "NUM_PLAZOS_TOT_INI",
        "NUM_PLAZOS_TOT_PEND",
        "SALDO_PENDIENTE",
        "SALDO_PENDIENTE_CENTIMOS",
        "TIPO_INTERES"
    )

    /**
     * One adapter serves every non-null String property; the last argument only names a property
     * for Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java,
            emptySet(),
            "collectionKey")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java,
            emptySet(),
            "initialCapitalCents")

    /**
     * Serves the four String properties that may be null or absent; it returns null for a JSON
     * null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java,
            emptySet(),
            "situationDescent")

    /**
     * Uses the boxed Integer type so that a JSON null can be held; it serves NUM_COMPRA_ESP and
     * NUM_CUENTA.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType,
            emptySet(),
            "specialPurchaseNumber")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java,
            emptySet(),
            "actualOutstandingNumber")

    @Volatile
    private var constructorRef: Constructor<SpecialPurchaseDTO>? = null

    override fun fromJson(reader: JsonReader): SpecialPurchaseDTO {
        // Every slot starts null, so a required slot still null after the loop means its key never
        // appeared; a repeated key overwrites the earlier value.
        var collectionKey: String? = null
        var initialCapital: String? = null
        var initialCapitalCents: Long? = null
        var situationDescent: String? = null
        var addedDate: String? = null
        var shareDate: String? = null
        var lastModifyDate: String? = null
        var leavingReason: String? = null
        var specialPurchaseNumber: Int? = null
        var accountNumber: Int? = null
        var actualOutstandingNumber: Int? = null
        var initialTotalOutstanding: Int? = null
        var pendingTotalOutstanding: Int? = null
        var outstandingBalance: String? = null
        var outstandingBalanceCents: String? = null
        var interestRate: String? = null

        // All 32 bits start set. Reading an optional key clears the bit at that property's
        // constructor position, even for a JSON null, and a bit left set makes the constructor use
        // the declared default. Example: reading only DESC_SITUACION and FECHA_CUOTA clears bits 3
        // and 5, giving 0xFFFFFFD7, so parameters 6 to 9 take their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped with its whole value, nested objects and arrays
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required property throws JsonDataException naming both the
                    // Kotlin property and the JSON key.
                    collectionKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "collectionKey", "COLLECTION_KEY", reader
                    )
                }
                1 -> {
                    initialCapital = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "initialCapital", "CAPITAL_INI", reader
                    )
                }
                2 -> {
                    initialCapitalCents = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "initialCapitalCents", "CAPITAL_INI_CENTIMOS", reader
                    )
                }
                3 -> {
                    situationDescent = nullableStringAdapter.fromJson(reader)
                    // Bit 3 is cleared because situationDescent is the fourth constructor
                    // parameter, counting from zero.
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    addedDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "addedDate", "FECHA_ALTA", reader
                    )
                }
                5 -> {
                    shareDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    lastModifyDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    leavingReason = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    // Clearing bit 8 here, like bit 9 for accountNumber, follows the same
                    // constructor-position rule.
                    specialPurchaseNumber = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    accountNumber = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    actualOutstandingNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "actualOutstandingNumber", "NUM_PLAZOS_ACTUAL", reader
                    )
                }
                11 -> {
                    initialTotalOutstanding = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "initialTotalOutstanding", "NUM_PLAZOS_TOT_INI", reader
                    )
                }
                12 -> {
                    pendingTotalOutstanding = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pendingTotalOutstanding", "NUM_PLAZOS_TOT_PEND", reader
                    )
                }
                13 -> {
                    outstandingBalance = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "outstandingBalance", "SALDO_PENDIENTE", reader
                    )
                }
                14 -> {
                    outstandingBalanceCents = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "outstandingBalanceCents", "SALDO_PENDIENTE_CENTIMOS", reader
                    )
                }
                15 -> {
                    interestRate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "interestRate", "TIPO_INTERES", reader
                    )
                }
            }
        }
        reader.endObject()
        // The parameter types are the sixteen properties in constructor order, then the Int mask
        // and the marker type. They must match SpecialPurchaseDTO's declaration exactly, or
        // getDeclaredConstructor throws NoSuchMethodException. Primitive long and int appear where
        // the property is non-null, and boxed Integer where it is nullable.
        val localConstructor: Constructor<SpecialPurchaseDTO> = constructorRef ?: SpecialPurchaseDTO::class.java
            .getDeclaredConstructor(
                String::class.java, String::class.java, java.lang.Long.TYPE, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.java,
                Int::class.java, Int::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            .also { constructorRef = it }

        // Required values are checked in parameter order, so only the first absent key is
        // reported. Optional values pass through even when null, because the mask decides whether
        // a default replaces them. The final null fills the marker slot.
        return localConstructor.newInstance(
            collectionKey ?: throw Util.missingProperty("collectionKey", "COLLECTION_KEY", reader),
            initialCapital ?: throw Util.missingProperty("initialCapital", "CAPITAL_INI", reader),
            initialCapitalCents ?: throw Util.missingProperty("initialCapitalCents", "CAPITAL_INI_CENTIMOS", reader),
            situationDescent,
            addedDate ?: throw Util.missingProperty("addedDate", "FECHA_ALTA", reader),
            shareDate,
            lastModifyDate,
            leavingReason,
            specialPurchaseNumber,
            accountNumber,
            actualOutstandingNumber ?: throw Util.missingProperty("actualOutstandingNumber", "NUM_PLAZOS_ACTUAL", reader),
            initialTotalOutstanding ?: throw Util.missingProperty("initialTotalOutstanding", "NUM_PLAZOS_TOT_INI", reader),
            pendingTotalOutstanding ?: throw Util.missingProperty("pendingTotalOutstanding", "NUM_PLAZOS_TOT_PEND", reader),
            outstandingBalance ?: throw Util.missingProperty("outstandingBalance", "SALDO_PENDIENTE", reader),
            outstandingBalanceCents ?: throw Util.missingProperty("outstandingBalanceCents", "SALDO_PENDIENTE_CENTIMOS", reader),
            interestRate ?: throw Util.missingProperty("interestRate", "TIPO_INTERES", reader),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: SpecialPurchaseDTO?) {
        // A null DTO is rejected; wrapping this adapter with nullSafe() handles it before this
        // method is reached.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Each call writes every key in the same order as options, with required properties going
        // through the non-null adapters.
        writer.name("COLLECTION_KEY")
        stringAdapter.toJson(writer, value.collectionKey)

        writer.name("CAPITAL_INI")
        stringAdapter.toJson(writer, value.initialCapital)

        writer.name("CAPITAL_INI_CENTIMOS")
        longAdapter.toJson(writer, value.initialCapitalCents)

        writer.name("DESC_SITUACION")
        nullableStringAdapter.toJson(writer, value.situationDescent)

        writer.name("FECHA_ALTA")
        stringAdapter.toJson(writer, value.addedDate)

        writer.name("FECHA_CUOTA")
        nullableStringAdapter.toJson(writer, value.shareDate)

        writer.name("FECHA_ULT_MOD")
        nullableStringAdapter.toJson(writer, value.lastModifyDate)

        writer.name("MOTIVO_BAJA")
        nullableStringAdapter.toJson(writer, value.leavingReason)

        writer.name("NUM_COMPRA_ESP")
        nullableIntAdapter.toJson(writer, value.specialPurchaseNumber)

        writer.name("NUM_CUENTA")
        nullableIntAdapter.toJson(writer, value.accountNumber)

        writer.name("NUM_PLAZOS_ACTUAL")
        intAdapter.toJson(writer, value.actualOutstandingNumber)

        writer.name("NUM_PLAZOS_TOT_INI")
        intAdapter.toJson(writer, value.initialTotalOutstanding)

        writer.name("NUM_PLAZOS_TOT_PEND")
        intAdapter.toJson(writer, value.pendingTotalOutstanding)

        writer.name("SALDO_PENDIENTE")
        stringAdapter.toJson(writer, value.outstandingBalance)

        writer.name("SALDO_PENDIENTE_CENTIMOS")
        stringAdapter.toJson(writer, value.outstandingBalanceCents)

        writer.name("TIPO_INTERES")
        stringAdapter.toJson(writer, value.interestRate)

        writer.endObject()
    }
}
