/*
 * Converts the account detail DTO to and from JSON by hand with Moshi's streaming reader and
 * writer. Reading matches each key against a fixed option table, fills local variables, then
 * builds the object through Kotlin's defaults constructor, passing a bitmask of which insurance
 * properties were seen. Non-null properties that are JSON null or absent raise Moshi data
 * exceptions. Writing emits all eleven keys in declaration order. Sub-adapters and the constructor
 * handle are resolved once and then reused for every call.
 */
package com.braroto.android_new_prestamos.data.dto.preuthorize

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PreauthorizeAccountDetailResponseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PreauthorizeAccountDetailResponseDTO>() {
    /**
     * The order of these names fixes the indexes returned by selectName, so it must match the when
     * branches and the constructor argument order below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ID_PRODUCTO_DE_PRESTAMO",
        "IMPORTE_MIN", "IMPORTE_MAX", "NUMERO_MESES_MINIMO", "NUMERO_MESES_MAXIMO",
        "TIPO_INTERES", "TIENE_SEGURO", "SEGURO_POR_DEFECTO", "DATOS_SEGURO", "TELEFONO",
        "URL_OFICINAS")

    /**
     * The trailing name only labels a failed lookup; this one adapter serves every non-null String
     * property.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "idProduct")

    private val balanceDTOAdapter: JsonAdapter<BalanceDTO> = moshi.adapter(BalanceDTO::class.java,
        emptySet(), "amountMin")

    /**
     * Requests the primitive int type, so the month bounds stay unboxed in the constructor
     * signature.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
        emptySet(), "numMonthMin")

    /**
     * A separate nullable adapter lets the insurance strings accept JSON null without throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "haveInsurance")

    private val nullableInsuranceDataDTOAdapter: JsonAdapter<InsuranceDataDTO?> =
        moshi.adapter(InsuranceDataDTO::class.java, emptySet(), "insuranceData")

    /**
     * The defaults constructor is looked up on first parse and cached; concurrent first calls may
     * both look it up, and whichever stores last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<PreauthorizeAccountDetailResponseDTO>? = null

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): PreauthorizeAccountDetailResponseDTO {
        // Each cleared bit marks an optional property that was present in the JSON
        var mask0 = -1
        var idProduct: String? = null
        var amountMin: BalanceDTO? = null
        var amountMax: BalanceDTO? = null
        var numMonthMin: Int? = null
        var numMonthMax: Int? = null
        var interestType: String? = null
        var haveInsurance: String? = null
        var haveDefaultInsurance: String? = null
        var insuranceData: InsuranceDataDTO? = null
        var mobile: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped together with their values, so extra server
            // fields do not break parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A required key that is present but JSON null fails here immediately, before the
                // object is built.
                0 -> idProduct = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idProduct",
                    "ID_PRODUCTO_DE_PRESTAMO", reader)
                1 -> amountMin = balanceDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountMin",
                    "IMPORTE_MIN", reader)
                2 -> amountMax = balanceDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountMax",
                    "IMPORTE_MAX", reader)
                3 -> numMonthMin = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numMonthMin",
                    "NUMERO_MESES_MINIMO", reader)
                4 -> numMonthMax = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numMonthMax",
                    "NUMERO_MESES_MAXIMO", reader)
                5 -> interestType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interestType",
                    "TIPO_INTERES", reader)
                6 -> {
                    haveInsurance = nullableStringAdapter.fromJson(reader)
                    // Clears bit 6, the position of the seventh constructor parameter; for
                    // example, if only TIENE_SEGURO is present, mask0 becomes 0xffffffbf and only
                    // that parameter takes the parsed value.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    haveDefaultInsurance = nullableStringAdapter.fromJson(reader)
                    // Clears bit 7, 0x80, for the eighth parameter.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    insuranceData = nullableInsuranceDataDTOAdapter.fromJson(reader)
                    // Clears bit 8, 0x100, for the ninth parameter; bits still set make the
                    // constructor apply that parameter's default.
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> mobile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobile", "TELEFONO", reader)
                10 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "URL_OFICINAS", reader)
            }
        }
        reader.endObject()
        // The signature is the eleven properties followed by an int mask and a marker, which
        // selects Kotlin's constructor that applies default values.
        val localConstructor: Constructor<PreauthorizeAccountDetailResponseDTO> = this.constructorRef
            ?: PreauthorizeAccountDetailResponseDTO::class.java.getDeclaredConstructor(String::class.java,
                BalanceDTO::class.java, BalanceDTO::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
                InsuranceDataDTO::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Required values still null at this point were never in the JSON, so the missing-property
        // error names both the Kotlin property and its JSON key.
        return localConstructor.newInstance(
            idProduct ?: throw Util.missingProperty("idProduct", "ID_PRODUCTO_DE_PRESTAMO", reader),
            amountMin ?: throw Util.missingProperty("amountMin", "IMPORTE_MIN", reader),
            amountMax ?: throw Util.missingProperty("amountMax", "IMPORTE_MAX", reader),
            numMonthMin ?: throw Util.missingProperty("numMonthMin", "NUMERO_MESES_MINIMO",
                reader),
            numMonthMax ?: throw Util.missingProperty("numMonthMax", "NUMERO_MESES_MAXIMO",
                reader),
            interestType ?: throw Util.missingProperty("interestType", "TIPO_INTERES", reader),
            haveInsurance,
            haveDefaultInsurance,
            insuranceData,
            mobile ?: throw Util.missingProperty("mobile", "TELEFONO", reader),
            url ?: throw Util.missingProperty("url", "URL_OFICINAS", reader),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter,
                        value: PreauthorizeAccountDetailResponseDTO?) {
        // Writing a null DTO is rejected outright instead of producing a JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ID_PRODUCTO_DE_PRESTAMO")
        stringAdapter.toJson(writer, value.idProduct)
        writer.name("IMPORTE_MIN")
        balanceDTOAdapter.toJson(writer, value.amountMin)
        writer.name("IMPORTE_MAX")
        balanceDTOAdapter.toJson(writer, value.amountMax)
        writer.name("NUMERO_MESES_MINIMO")
        intAdapter.toJson(writer, value.numMonthMin)
        writer.name("NUMERO_MESES_MAXIMO")
        intAdapter.toJson(writer, value.numMonthMax)
        writer.name("TIPO_INTERES")
        stringAdapter.toJson(writer, value.interestType)
        // Absent insurance values are still written under their keys, with null values passed to
        // the nullable adapters.
        writer.name("TIENE_SEGURO")
        nullableStringAdapter.toJson(writer, value.haveInsurance)
        writer.name("SEGURO_POR_DEFECTO")
        nullableStringAdapter.toJson(writer, value.haveDefaultInsurance)
        writer.name("DATOS_SEGURO")
        nullableInsuranceDataDTOAdapter.toJson(writer, value.insuranceData)
        writer.name("TELEFONO")
        stringAdapter.toJson(writer, value.mobile)
        writer.name("URL_OFICINAS")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    /**
     * A capacity of 58 is exactly 21 characters of prefix, 36 of class name and one closing
     * parenthesis.
     */
    override fun toString(): String {
        return StringBuilder(58)
            .append("GeneratedJsonAdapter(").append("PreauthorizeAccountDetailResponseDTO")
            .append(')').toString()
    }
}
