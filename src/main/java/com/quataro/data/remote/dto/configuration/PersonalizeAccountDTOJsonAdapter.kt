/*
 * Converts a personalized account between JSON and PersonalizeAccountDTO with Moshi, using one
 * required key, NUMEROCUENTA, and eleven optional ones. fromJson matches each key to its index in
 * options and reads the value with the adapter for its type. For an optional key it also clears
 * the mask bit numbered by that parameter's position. After the object closes, the values and the
 * mask go to the cached default-arguments constructor, so omitted keys take the class defaults.
 * toJson emits all twelve keys in declaration order and hands the nested balance to the BalanceDTO
 * adapter.
 */
package com.quataro.data.remote.dto.configuration

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PersonalizeAccountDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PersonalizeAccountDTO>() {

    /**
     * Indices 0 to 11 here must stay aligned with the when branches and with the constructor
     * parameter order, since the bit cleared for index n is bit n.
     */
    private val options = JsonReader.Options.of(
        "NUMEROCUENTA", "IBAN", "US_BANK_ACCOUNT_NUMBER", "US_LOCAL_ACCOUNT_NUMBER",
        "ABA_NUMBER", "SWIFT_CODE", "ID_API", "VISIBLE", "ALIAS",
        "COLOR_PERSONALIZADO", "OPERACION_FAVORITA", "DISPONIBLE"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accountNumber")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "iban")
    /**
     * javaObjectType requests the boxed Boolean adapter, so a JSON null can be held as well as
     * true or false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isVisible")
    /**
     * DISPONIBLE is read and written by whichever adapter Moshi supplies for BalanceDTO.
     */
    private val nullableBalanceDTOAdapter: JsonAdapter<BalanceDTO?> =
        moshi.adapter(BalanceDTO::class.java, emptySet(), "amountAvailable")

    @Volatile
    private var constructorRef: Constructor<PersonalizeAccountDTO>? = null

    override fun fromJson(reader: JsonReader): PersonalizeAccountDTO {
        reader.beginObject()

        var accountNumber: String? = null
        var iban: String? = null
        var usBankNumber: String? = null
        var usLocalNumber: String? = null
        var abaNumber: String? = null
        var swiftCode: String? = null
        var apiId: String? = null
        var isVisible: Boolean? = null
        var alias: String? = null
        var colorPersonalize: String? = null
        var favoriteOp: String? = null
        var amountAvailable: BalanceDTO? = null
        // A cleared bit marks an optional field read from JSON; set bits let the constructor use its default
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    accountNumber = stringAdapter.fromJson(reader)
                    // Only NUMEROCUENTA rejects an explicit null; every other key below accepts
                    // one.
                    if (accountNumber == null) throw Util.unexpectedNull("accountNumber", "NUMEROCUENTA", reader)
                }

                1 -> {
                    iban = nullableStringAdapter.fromJson(reader)
                    // Bit 1 matches iban's place as the second constructor parameter.
                    mask = mask and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    usBankNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    usLocalNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    abaNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFef.toInt()
                }

                5 -> {
                    swiftCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }

                6 -> {
                    apiId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }

                7 -> {
                    isVisible = nullableBooleanAdapter.fromJson(reader)
                    // Clearing bit 7 decides VISIBLE's value. With the key absent the bit stays
                    // set and the constructor default of true applies, while "VISIBLE": null
                    // clears it and yields isVisible == null. If a key repeats, the last value
                    // wins and its bit stays cleared.
                    mask = mask and 0xFFFFFF7F.toInt()
                }

                8 -> {
                    alias = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFEFF.toInt()
                }

                9 -> {
                    colorPersonalize = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFDFF.toInt()
                }

                10 -> {
                    favoriteOp = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFBFF.toInt()
                }

                11 -> {
                    amountAvailable = nullableBalanceDTOAdapter.fromJson(reader)
                    // With every optional key present, bits 1 to 11 are cleared and the mask ends
                    // as 0xFFFFF001.
                    mask = mask and 0xFFFFF7FF.toInt()
                }
            }
        }

        reader.endObject()

        // Twelve property types, then the Int mask, then the marker type pick Kotlin's
        // default-arguments constructor; the first call stores it so later calls reuse it.
        val constructor = constructorRef ?: run {
            val ctor = PersonalizeAccountDTO::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                BalanceDTO::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = ctor
            ctor
        }

        // A missing NUMEROCUENTA fails only here, after the whole object has been consumed; the
        // trailing null fills the marker parameter.
        return constructor.newInstance(
            accountNumber ?: throw Util.missingProperty("accountNumber", "NUMEROCUENTA", reader),
            iban,
            usBankNumber,
            usLocalNumber,
            abaNumber,
            swiftCode,
            apiId,
            isVisible,
            alias,
            colorPersonalize,
            favoriteOp,
            amountAvailable,
            mask,
            null
        )
    }

    /**
     * Writes all twelve keys on every call, so null optional properties reach the writer as nulls
     * rather than being skipped.
     */
    override fun toJson(writer: JsonWriter, value: PersonalizeAccountDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("NUMEROCUENTA")
        stringAdapter.toJson(writer, value.accountNumber)
        writer.name("IBAN")
        nullableStringAdapter.toJson(writer, value.iban)
        writer.name("US_BANK_ACCOUNT_NUMBER")
        nullableStringAdapter.toJson(writer, value.usBankNumber)
        writer.name("US_LOCAL_ACCOUNT_NUMBER")
        nullableStringAdapter.toJson(writer, value.usLocalNumber)
        writer.name("ABA_NUMBER")
        nullableStringAdapter.toJson(writer, value.abaNumber)
        writer.name("SWIFT_CODE")
        nullableStringAdapter.toJson(writer, value.swiftCode)
        writer.name("ID_API")
        nullableStringAdapter.toJson(writer, value.apiId)
        writer.name("VISIBLE")
        nullableBooleanAdapter.toJson(writer, value.isVisible)
        writer.name("ALIAS")
        nullableStringAdapter.toJson(writer, value.alias)
        writer.name("COLOR_PERSONALIZADO")
        nullableStringAdapter.toJson(writer, value.colorPersonalize)
        writer.name("OPERACION_FAVORITA")
        nullableStringAdapter.toJson(writer, value.favoriteOp)
        writer.name("DISPONIBLE")
        nullableBalanceDTOAdapter.toJson(writer, value.amountAvailable)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PersonalizeAccountDTO)"
}
