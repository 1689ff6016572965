/*
 * Converts between JSON objects and InternalTransferResultDTO for Moshi. Reading walks the keys
 * once and keeps each recognised value in a local. For each optional field it sees, it clears one
 * bit of an int mask. The instance is then built through Kotlin's default-arguments constructor,
 * which is found by reflection on first use and cached, so absent fields take their declared
 * defaults. Writing emits all seven keys in a fixed order.
 */
package com.braroto.sendmoney_internaltransfer.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class InternalTransferResultDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InternalTransferResultDTO>() {

    /**
     * Position in this list is the index selectName returns, so the when branches in fromJson must
     * keep the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "RESULTADO",
        "REFERENCIA_SEPA",
        "TASA_ANUAL_EQUIVALENTE",
        "PORCENTAJE_COMISION",
        "PORCENTAJE_COMISION_PORDIEZMIL",
        "FECHA_CUOTA_UNO",
        "FAVORITO_URL",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "result",
        )

    /**
     * Same String lookup as stringAdapter but typed nullable, so a JSON null here becomes null
     * instead of raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "sepaReference",
        )

    /**
     * Set on the first fromJson call so later calls skip the reflective lookup; volatile so other
     * threads see the stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<InternalTransferResultDTO>? = null

    override fun fromJson(reader: JsonReader): InternalTransferResultDTO {
        reader.beginObject()

        var result: String? = null

        var sepaReference: String? = null

        var equivalentAnnualTax: String? = null

        var percentageCommission: String? = null

        var percentageCommissionPerTenThousand: String? = null

        var dateFirstInstallment: String? = null

        var favoriteURL: String? = null

        // A set bit means the matching parameter takes its default value
        var mask = -1
        // A repeated key is read again and overwrites the earlier value, so the last occurrence
        // wins.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "result",
                            "RESULTADO",
                            reader,
                        )
                }
                1 -> {
                    sepaReference = this.nullableStringAdapter.fromJson(reader)
                    // Bit n of the mask stands for constructor parameter n. Result is parameter 0
                    // and has no default, so bit 0 is never cleared. A key present with JSON null
                    // still clears its bit.
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    equivalentAnnualTax = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    percentageCommission = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    percentageCommissionPerTenThousand = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    dateFirstInstallment = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    favoriteURL = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
            }
        }
        reader.endObject()
        // Matches the extra constructor Kotlin adds for default arguments: the seven declared
        // String parameters, then the int mask, then the DefaultConstructorMarker type, which is
        // passed as null.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val defaultConstructor =
            constructorRef ?: InternalTransferResultDTO::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also {
                constructorRef = it
            }

        // A missing RESULTADO is reported here, after the object is consumed, while a JSON null
        // for it fails as soon as it is read. Example: if only RESULTADO, REFERENCIA_SEPA and
        // FAVORITO_URL arrive, mask is -1 with bits 1 and 6 cleared, giving 0xFFFFFFBD, so the
        // other four fields take their null defaults.
        return defaultConstructor.newInstance(
            result ?: throw Util.missingProperty("result", "RESULTADO", reader),
            sepaReference,
            equivalentAnnualTax,
            percentageCommission,
            percentageCommissionPerTenThousand,
            dateFirstInstallment,
            favoriteURL,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: InternalTransferResultDTO?
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether null entries reach the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("RESULTADO")
        this.stringAdapter.toJson(writer, value.result)
        writer.name("REFERENCIA_SEPA")
        this.nullableStringAdapter.toJson(writer, value.sepaReference)
        writer.name("TASA_ANUAL_EQUIVALENTE")
        this.nullableStringAdapter.toJson(writer, value.equivalentAnnualTax)
        writer.name("PORCENTAJE_COMISION")
        this.nullableStringAdapter.toJson(writer, value.percentageCommission)
        writer.name("PORCENTAJE_COMISION_PORDIEZMIL")
        this.nullableStringAdapter.toJson(writer, value.percentageCommissionPerTenThousand)
        writer.name("FECHA_CUOTA_UNO")
        this.nullableStringAdapter.toJson(writer, value.dateFirstInstallment)
        writer.name("FAVORITO_URL")
        this.nullableStringAdapter.toJson(writer, value.favoriteURL)
        writer.endObject()
    }

    /**
     * Capacity 47 is the 21-character prefix, the 25-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("InternalTransferResultDTO")
        append(')')
    }
}
