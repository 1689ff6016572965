/*
 * Converts DataOnOffDTO to and from JSON with Moshi. fromJson walks the object's keys and matches
 * each one against a fixed option list. It passes each value to one of four delegate adapters
 * built from the Moshi instance, and it checks required strings for null as they are read and for
 * absence at the end. The object is then built through the data class's synthetic default-argument
 * constructor, with a bit mask that says which defaults to apply. toJson writes every property
 * back under the same keys in a fixed order.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.insurance

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataOnOffDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DataOnOffDTO>() {
    /**
     * selectName returns the index of a name in this list, so the when branches in fromJson depend
     * on this order; adding or moving a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("FECHA_ULTIMA_ACTIVACION",
        "FECHA_ULTIMA_DESACTIVACION", "FECHA_PROTEGIDO_HASTA", "ESTADO", "DIAS_ACTIVO_MES_ACTUAL",
        "DIAS_ACTIVO_MES_ANTERIOR", "DIAS_ACTIVO_ULTIMO_ANIO", "COSTE_DIARIO", "CAPITAL_ASEGURADO",
        "IMPORTE_ULTIMO_MES", "detailsDTO")

    /**
     * One adapter per distinct type is shared by all properties of that type; this one reads all
     * three nullable date strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "dateLastActivation")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "status")

    private val nullableBalanceDTOAdapter: JsonAdapter<BalanceDTO?> =
        moshi.adapter(BalanceDTO::class.java, emptySet(), "dailyCost")

    private val nullableInsuranceOnOffDetailsDTOAdapter: JsonAdapter<InsuranceOnOffDetailsDTO?> =
        moshi.adapter(InsuranceOnOffDetailsDTO::class.java, emptySet(), "detailsDTO")

    @Volatile
    private var constructorRef: Constructor<DataOnOffDTO>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("DataOnOffDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): DataOnOffDTO {
        var dateLastActivation: String? = null
        var dateLastDeactivation: String? = null
        var dateProtectedUntil: String? = null
        var status: String? = null
        var activeDaysCurrentMonth: String? = null
        var activeDaysLastMonth: String? = null
        var activeDaysLastYear: String? = null
        var dailyCost: BalanceDTO? = null
        var insuredCapital: BalanceDTO? = null
        var amountLastMonth: BalanceDTO? = null
        var details: InsuranceOnOffDetailsDTO? = null
        // Bit 10 stands for detailsDTO, the only parameter with a default. Starting at -1 sets
        // every bit, so unless the key is read, the constructor substitutes the default null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values. A key that appears
                    // twice keeps the value read last.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> dateLastActivation = this.nullableStringAdapter.fromJson(reader)
                1 -> dateLastDeactivation = this.nullableStringAdapter.fromJson(reader)
                2 -> dateProtectedUntil = this.nullableStringAdapter.fromJson(reader)
                3 -> {
                    // A JSON null for a required string fails here at once, and the error names
                    // both the Kotlin property and the JSON key.
                    status = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "ESTADO", reader)
                }
                4 -> activeDaysCurrentMonth = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activeDaysCurrentMonth", "DIAS_ACTIVO_MES_ACTUAL", reader)
                5 -> activeDaysLastMonth = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activeDaysLastMonth", "DIAS_ACTIVO_MES_ANTERIOR", reader)
                6 -> {
                    activeDaysLastYear = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activeDaysLastYear", "DIAS_ACTIVO_ULTIMO_ANIO", reader)
                }
                7 -> {
                    dailyCost = this.nullableBalanceDTOAdapter.fromJson(reader)
                }
                8 -> {
                    insuredCapital = this.nullableBalanceDTOAdapter.fromJson(reader)
                }
                9 -> {
                    amountLastMonth = this.nullableBalanceDTOAdapter.fromJson(reader)
                }
                10 -> {
                    details = this.nullableInsuranceOnOffDetailsDTOAdapter.fromJson(reader)
                    // This clears bit 10 so the constructor takes the parsed value instead of the
                    // default: -1 and -1025 gives -1025, with every bit set except 1024. An
                    // explicit JSON null also clears the bit and passes null.
                    mask0 = mask0 and -1025
                }
            }
        }
        reader.endObject()
        // The parameter list mirrors the synthetic constructor that Kotlin emits for default
        // arguments: the eleven properties, an Int bit mask, and a marker type that keeps it apart
        // from the primary constructor.
        val localConstructor = this.constructorRef ?: DataOnOffDTO::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            BalanceDTO::class.java,
            BalanceDTO::class.java,
            BalanceDTO::class.java,
            InsuranceOnOffDetailsDTO::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // A required string that is still null here never appeared in the JSON, so missingProperty
        // is thrown. The trailing null fills the marker slot.
        return localConstructor.newInstance(
            dateLastActivation,
            dateLastDeactivation,
            dateProtectedUntil,
            status ?: throw Util.missingProperty("status", "ESTADO", reader),
            activeDaysCurrentMonth ?: throw Util.missingProperty("activeDaysCurrentMonth",
                "DIAS_ACTIVO_MES_ACTUAL", reader),
            activeDaysLastMonth ?: throw Util.missingProperty("activeDaysLastMonth",
                "DIAS_ACTIVO_MES_ANTERIOR", reader),
            activeDaysLastYear ?: throw Util.missingProperty("activeDaysLastYear",
                "DIAS_ACTIVO_ULTIMO_ANIO", reader),
            dailyCost,
            insuredCapital,
            amountLastMonth,
            details,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: DataOnOffDTO?) {
        // Only non-null values are accepted; callers with nullable values need the nullSafe
        // wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("FECHA_ULTIMA_ACTIVACION")
        this.nullableStringAdapter.toJson(writer, value.dateLastActivation)
        writer.name("FECHA_ULTIMA_DESACTIVACION")
        this.nullableStringAdapter.toJson(writer, value.dateLastDeactivation)
        writer.name("FECHA_PROTEGIDO_HASTA")
        this.nullableStringAdapter.toJson(writer, value.dateProtectedUntil)
        writer.name("ESTADO")
        this.stringAdapter.toJson(writer, value.status)
        writer.name("DIAS_ACTIVO_MES_ACTUAL")
        this.stringAdapter.toJson(writer, value.activeDaysCurrentMonth)
        writer.name("DIAS_ACTIVO_MES_ANTERIOR")
        this.stringAdapter.toJson(writer, value.activeDaysLastMonth)
        writer.name("DIAS_ACTIVO_ULTIMO_ANIO")
        this.stringAdapter.toJson(writer, value.activeDaysLastYear)
        writer.name("COSTE_DIARIO")
        this.nullableBalanceDTOAdapter.toJson(writer, value.dailyCost)
        writer.name("CAPITAL_ASEGURADO")
        this.nullableBalanceDTOAdapter.toJson(writer, value.insuredCapital)
        writer.name("IMPORTE_ULTIMO_MES")
        this.nullableBalanceDTOAdapter.toJson(writer, value.amountLastMonth)
        writer.name("detailsDTO")
        this.nullableInsuranceOnOffDetailsDTOAdapter.toJson(writer, value.detailsDTO)
        writer.endObject()
    }
}
