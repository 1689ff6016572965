/*
 * Converts PreauthorizeDTO to and from JSON with Moshi's streaming reader and writer. fromJson
 * matches each key against a fixed option table, hands each value to a String or BalanceDTO
 * adapter taken from the Moshi instance, and records in a bit mask which properties were present.
 * It then builds the object through the Kotlin default-arguments constructor, which is looked up
 * by reflection once and cached. toJson writes the same seven keys back in table order.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.preauthorize

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PreauthorizeDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreauthorizeDTO>() {

    @Volatile
    private var constructorRef: Constructor<PreauthorizeDTO>? = null

    /**
     * Index order here is the contract with the when branches in fromJson: selectName returns 0
     * for MOSTRAR_PUBLI through 6 for LIMITE_CONSUMIDO, and reordering one without the other
     * routes values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "MOSTRAR_PUBLI",
        "LIMITE_MAXIMO_PREAUTORIZADO",
        "CUOTA_MAXIMA_PREAUTORIZADO",
        "PLAZO_LIMITE_CALCULADO",
        "TIPO_INTERES_CALCULADO",
        "ID_PREAUTORIZADO",
        "LIMITE_CONSUMIDO"
    )

    /**
     * One adapter serves all four String properties; the name argument is just the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "showAdvertising"
    )

    private val nullableBalanceDTOAdapter: JsonAdapter<BalanceDTO?> = moshi.adapter(
        BalanceDTO::class.java,
        emptySet(),
        "limitMax"
    )

    override fun fromJson(reader: JsonReader): PreauthorizeDTO {
        var showAdvertising: String? = null
        var limitMax: BalanceDTO? = null
        var feeMax: BalanceDTO? = null
        var calculatedDeadline: String? = null
        var calculateInterestRate: String? = null
        var id: String? = null
        var limitConsumed: BalanceDTO? = null
        // Bit cleared for every property read; the synthetic constructor applies defaults to the rest
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch clears the bit at its option index, so 0xfffffffe clears bit 0 and
            // 0xffffffdf clears bit 5. For an object holding only ID_PREAUTORIZADO, mask0 ends as
            // -33 (0xffffffdf), so only id is taken from the read value. A key whose value is JSON
            // null still clears its bit, and a repeated key keeps the later value.
            when (reader.selectName(options)) {
                0 -> {
                    showAdvertising = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffeL.toInt()
                }
                1 -> {
                    limitMax = nullableBalanceDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffdL.toInt()
                }
                2 -> {
                    feeMax = nullableBalanceDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffbL.toInt()
                }
                3 -> {
                    calculatedDeadline = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7L.toInt()
                }
                4 -> {
                    calculateInterestRate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffefL.toInt()
                }
                5 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdfL.toInt()
                }
                6 -> {
                    limitConsumed = nullableBalanceDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbfL.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their value rather than stored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The signature is the seven properties in declaration order, then the int mask and the
        // marker type. A change to PreauthorizeDTO's parameters must be mirrored here, or
        // getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor: Constructor<PreauthorizeDTO> = this.constructorRef
            ?: PreauthorizeDTO::class.java.getDeclaredConstructor(
                String::class.java,
                BalanceDTO::class.java,
                BalanceDTO::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                BalanceDTO::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            showAdvertising,
            limitMax,
            feeMax,
            calculatedDeadline,
            calculateInterestRate,
            id,
            limitConsumed,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: PreauthorizeDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are named on every call. For a null property the nullable adapter writes
        // a null value, and whether that key then appears depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("MOSTRAR_PUBLI")
        nullableStringAdapter.toJson(writer, value.showAdvertising)
        writer.name("LIMITE_MAXIMO_PREAUTORIZADO")
        nullableBalanceDTOAdapter.toJson(writer, value.limitMax)
        writer.name("CUOTA_MAXIMA_PREAUTORIZADO")
        nullableBalanceDTOAdapter.toJson(writer, value.feeMax)
        writer.name("PLAZO_LIMITE_CALCULADO")
        nullableStringAdapter.toJson(writer, value.calculatedDeadline)
        writer.name("TIPO_INTERES_CALCULADO")
        nullableStringAdapter.toJson(writer, value.calculateInterestRate)
        writer.name("ID_PREAUTORIZADO")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("LIMITE_CONSUMIDO")
        nullableBalanceDTOAdapter.toJson(writer, value.limitConsumed)
        writer.endObject()
    }

    /**
     * Capacity 37 is the exact length: 21 characters of prefix, 15 of class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PreauthorizeDTO").append(')')
    }
}
