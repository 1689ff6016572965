/*
 * Converts between the JSON object with uppercase keys and RenraTraMovementsResponseDTO in both
 * directions. fromJson matches each key against one options table and routes the value by index to
 * a shared String, Long, Int or list adapter. After the object ends, it rejects any required field
 * that is still null. It then builds the DTO through a cached reflective constructor that also
 * takes a bit mask of omitted parameters. toJson writes the fifteen keys back in the same fixed
 * order, and after construction only constructorRef changes.
 */
package com.braroto.drarivan.data.remote.dto.purchases

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter that maps the uppercase wire keys onto RenraTraMovementsResponseDTO. Every
 * field except movements must be present and non-null; movements may be null or absent.
 */
class RenraTraMovementsResponseDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RenraTraMovementsResponseDTO>() {
    @Volatile
    private var constructorRef: Constructor<RenraTraMovementsResponseDTO>? = null

    /**
     * The position of each name is the index that selectName returns, and the when branches in
     * fromJson rely on those indices, so 0 is IMPORTE_MINIMO_APLAZADO and 14 is MOVIMIENTOS.
     * Inserting or reordering names here without renumbering those branches sends values into the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("IMPORTE_MINIMO_APLAZADO",
        "IMPORTE_MINIMO_CESP", "IMPORTE_TOTAL", "IMPORTE_MINIMO_APLAZADO_CENTIMOS",
        "IMPORTE_MINIMO_CESP_CENTIMOS", "IMPORTE_TOTAL_CENTIMOS", "INTERES_DEF", "MARCA_TARJETA",
        "NUM_MAX_MOVIMIENTOS", "NUM_MAX_PLAZOS", "NUM_MIN_PLAZOS", "NUM_MOVIMIENTOS",
        "TIPO_EXTRACTO", "TIPO_TARJETA", "MOVIMIENTOS")

    /**
     * One String adapter serves all seven string fields; the trailing property name does not limit
     * it to that field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "minAmountDeferred")

    /**
     * Looked up for the primitive long type and shared by the three centimos fields, whose
     * constructor parameters are also declared as primitive long.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "minAmountDeferredCents")

    /**
     * Shared by the four count fields NUM_MAX_MOVIMIENTOS, NUM_MAX_PLAZOS, NUM_MIN_PLAZOS and
     * NUM_MOVIMIENTOS.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "maxMovementSelectable")

    /**
     * Built for the parameterized type List<SpecialPurchaseMovementDTO>, so element decoding is
     * delegated to whatever adapter Moshi has for SpecialPurchaseMovementDTO. Its declared result
     * is nullable, so a JSON null for MOVIMIENTOS is stored rather than rejected.
     */
    private val nullableListOfSpecialPurchaseMovementDTOAdapter:
            JsonAdapter<List<SpecialPurchaseMovementDTO>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            SpecialPurchaseMovementDTO::class.java), emptySet(), "movements")

    /**
     * Reads in two phases. The loop records values and throws at once if a required key carries an
     * explicit null; the checks after endObject throw for required keys that never appeared. A key
     * repeated in the input keeps its last value.
     */
    override fun fromJson(reader: JsonReader): RenraTraMovementsResponseDTO {
        var minAmountDeferred: String? = null
        var selectedMovementsMinAmount: String? = null
        var totalAmount: String? = null
        var minAmountDeferredCents: Long? = null
        var selectedMovementsMinAmountCents: Long? = null
        var totalAmountCents: Long? = null
        var interestRate: String? = null
        var cardBrand: String? = null
        var maxMovementSelectable: Int? = null
        var maxPaymentInstallments: Int? = null
        var minPaymentInstallments: Int? = null
        var availableMovement: Int? = null
        var statementType: String? = null
        var cardType: String? = null
        var movements: List<SpecialPurchaseMovementDTO>? = null
        // All 32 bits start set, so every defaultable parameter counts as omitted, and only bit
        // 14, matching constructor parameter index 14 (movements), is ever cleared. Example: with
        // MOVIMIENTOS absent the mask stays -1 (0xffffffff); with it present, even as null, it
        // becomes 0xffffbfff.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName returned -1 because the key is not in options. Both the name and
                    // its whole value, including any nested object or array, are skipped so the
                    // reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                // Each required branch throws as soon as the value decodes to null, naming both
                // the Kotlin property and the JSON key in the error.
                0 -> minAmountDeferred = this.stringAdapter.fromJson(reader)
                    ?:
                        throw Util.unexpectedNull("minAmountDeferred", "IMPORTE_MINIMO_APLAZADO",
                            reader)

                1 -> selectedMovementsMinAmount = this.stringAdapter.fromJson(reader)
                    ?:
                        throw Util.unexpectedNull("selectedMovementsMinAmount",
                            "IMPORTE_MINIMO_CESP", reader)

                2 -> totalAmount = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalAmount", "IMPORTE_TOTAL", reader)

                3 -> minAmountDeferredCents = this.longAdapter.fromJson(reader)
                    ?:
                        throw
                            Util.unexpectedNull("minAmountDeferredCents",
                                "IMPORTE_MINIMO_APLAZADO_CENTIMOS", reader)

                4 -> selectedMovementsMinAmountCents = this.longAdapter.fromJson(reader)
                    ?:
                        throw Util.unexpectedNull("selectedMovementsMinAmountCents",
                            "IMPORTE_MINIMO_CESP_CENTIMOS", reader)

                5 -> totalAmountCents = this.longAdapter.fromJson(reader)
                    ?:
                        throw Util.unexpectedNull("totalAmountCents", "IMPORTE_TOTAL_CENTIMOS",
                            reader)

                6 -> interestRate = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("interestRate", "INTERES_DEF", reader)

                7 -> cardBrand = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cardBrand", "MARCA_TARJETA", reader)

                8 -> maxMovementSelectable = this.intAdapter.fromJson(reader)
                    ?:
                        throw Util.unexpectedNull("maxMovementSelectable",
                            "NUM_MAX_MOVIMIENTOS", reader)

                9 -> maxPaymentInstallments = this.intAdapter.fromJson(reader)
                    ?:
                        throw
                            Util.unexpectedNull("maxPaymentInstallments", "NUM_MAX_PLAZOS", reader)

                10 -> minPaymentInstallments = this.intAdapter.fromJson(reader)
                    ?:
                        throw
                            Util.unexpectedNull("minPaymentInstallments", "NUM_MIN_PLAZOS", reader)

                11 -> availableMovement = this.intAdapter.fromJson(reader)
                    ?:
                        throw Util.unexpectedNull("availableMovement", "NUM_MOVIMIENTOS", reader)

                12 -> statementType = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("statementType", "TIPO_EXTRACTO", reader)

                13 -> cardType = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cardType", "TIPO_TARJETA", reader)

                14 -> {
                    movements = this.nullableListOfSpecialPurchaseMovementDTOAdapter.fromJson(
                        reader)
                    // Clearing bit 14 marks "movements" as present; otherwise the default applies
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
            }
        }
        reader.endObject()
        // The lookup runs before the required-field checks, so even a parse that then fails caches
        // the constructor. Its parameter list is the fifteen properties in declaration order, then
        // the Int mask, then the DefaultConstructorMarker type, which is the Kotlin signature for
        // a constructor with default values. Any change to the DTO's properties must be mirrored
        // both here and in newInstance.
        val localConstructor: Constructor<RenraTraMovementsResponseDTO> =
            this.constructorRef ?: RenraTraMovementsResponseDTO::class.java
                .getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // These checks catch keys that were absent, as opposed to present with null, which the
        // loop already rejected. They run in property order, so the first missing field in that
        // order is the one reported.
        if (minAmountDeferred == null) {
            throw Util.missingProperty("minAmountDeferred", "IMPORTE_MINIMO_APLAZADO", reader)
        }
        if (selectedMovementsMinAmount == null) {
            throw Util.missingProperty("selectedMovementsMinAmount", "IMPORTE_MINIMO_CESP", reader)
        }
        if (totalAmount == null) {
            throw Util.missingProperty("totalAmount", "IMPORTE_TOTAL", reader)
        }
        if (minAmountDeferredCents == null) {
            throw Util.missingProperty("minAmountDeferredCents",
                "IMPORTE_MINIMO_APLAZADO_CENTIMOS", reader)
        }
        if (selectedMovementsMinAmountCents == null) {
            throw Util.missingProperty("selectedMovementsMinAmountCents",
                "IMPORTE_MINIMO_CESP_CENTIMOS", reader)
        }
        if (totalAmountCents == null) {
            throw Util.missingProperty("totalAmountCents", "IMPORTE_TOTAL_CENTIMOS", reader)
        }
        if (interestRate == null) {
            throw Util.missingProperty("interestRate", "INTERES_DEF", reader)
        }
        if (cardBrand == null) {
            throw Util.missingProperty("cardBrand", "MARCA_TARJETA", reader)
        }
        if (maxMovementSelectable == null) {
            throw Util.missingProperty("maxMovementSelectable", "NUM_MAX_MOVIMIENTOS", reader)
        }
        if (maxPaymentInstallments == null) {
            throw Util.missingProperty("maxPaymentInstallments", "NUM_MAX_PLAZOS", reader)
        }
        if (minPaymentInstallments == null) {
            throw Util.missingProperty("minPaymentInstallments", "NUM_MIN_PLAZOS", reader)
        }
        if (availableMovement == null) {
            throw Util.missingProperty("availableMovement", "NUM_MOVIMIENTOS", reader)
        }
        if (statementType == null) {
            throw Util.missingProperty("statementType", "TIPO_EXTRACTO", reader)
        }
        if (cardType == null) {
            throw Util.missingProperty("cardType", "TIPO_TARJETA", reader)
        }
        // Arguments follow the constructor's parameter order. movements is passed even when
        // absent, because a set bit 14 tells the constructor to use its default instead. The
        // trailing null fills the DefaultConstructorMarker slot.
        return localConstructor.newInstance(
            minAmountDeferred,
            selectedMovementsMinAmount,
            totalAmount,
            minAmountDeferredCents,
            selectedMovementsMinAmountCents,
            totalAmountCents,
            interestRate,
            cardBrand,
            maxMovementSelectable,
            maxPaymentInstallments,
            minPaymentInstallments,
            availableMovement,
            statementType,
            cardType,
            movements,
            mask0,
            null
        )
    }

    /**
     * Rejects a null DTO outright, then writes every key in the same order as options, each
     * through its type's shared adapter.
     */
    override fun toJson(writer: JsonWriter, value: RenraTraMovementsResponseDTO?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("IMPORTE_MINIMO_APLAZADO")
        this.stringAdapter.toJson(writer, value.minAmountDeferred)
        writer.name("IMPORTE_MINIMO_CESP")
        this.stringAdapter.toJson(writer, value.selectedMovementsMinAmount)
        writer.name("IMPORTE_TOTAL")
        this.stringAdapter.toJson(writer, value.totalAmount)
        writer.name("IMPORTE_MINIMO_APLAZADO_CENTIMOS")
        this.longAdapter.toJson(writer, value.minAmountDeferredCents)
        writer.name("IMPORTE_MINIMO_CESP_CENTIMOS")
        this.longAdapter.toJson(writer, value.selectedMovementsMinAmountCents)
        writer.name("IMPORTE_TOTAL_CENTIMOS")
        this.longAdapter.toJson(writer, value.totalAmountCents)
        writer.name("INTERES_DEF")
        this.stringAdapter.toJson(writer, value.interestRate)
        writer.name("MARCA_TARJETA")
        this.stringAdapter.toJson(writer, value.cardBrand)
        writer.name("NUM_MAX_MOVIMIENTOS")
        this.intAdapter.toJson(writer, value.maxMovementSelectable)
        writer.name("NUM_MAX_PLAZOS")
        this.intAdapter.toJson(writer, value.maxPaymentInstallments)
        writer.name("NUM_MIN_PLAZOS")
        this.intAdapter.toJson(writer, value.minPaymentInstallments)
        writer.name("NUM_MOVIMIENTOS")
        this.intAdapter.toJson(writer, value.availableMovement)
        writer.name("TIPO_EXTRACTO")
        this.stringAdapter.toJson(writer, value.statementType)
        writer.name("TIPO_TARJETA")
        this.stringAdapter.toJson(writer, value.cardType)
        // movements may be null and goes through the nullable list adapter, so whether a null key
        // then appears depends on the writer's serializeNulls setting.
        writer.name("MOVIMIENTOS")
        this.nullableListOfSpecialPurchaseMovementDTOAdapter.toJson(writer, value.movements)
        writer.endObject()
    }

    /**
     * 56 is the exact length of "GeneratedJsonAdapter(RenraTraMovementsResponseDTO)": 21 +
     * 34 + 1.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append(
            "RenraTraMovementsResponseDTO").append(')') }
}
