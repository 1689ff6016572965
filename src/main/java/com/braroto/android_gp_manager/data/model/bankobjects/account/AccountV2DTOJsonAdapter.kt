/*
 * Converts between JSON objects with upper-case Spanish keys and AccountV2DTO instances using
 * Moshi. Reading walks the object once and matches each key against a fixed name table. It decodes
 * each value through shared per-type adapters and records in a bit mask which defaultable
 * parameters were seen. It then calls AccountV2DTO's Kotlin defaults constructor, found by
 * reflection and cached, so absent optional fields take their declared defaults. Writing emits all
 * twenty-one keys in the same order as the table.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.account

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.braroto.android_gp_manager.data.model.bankobjects.MovementTagDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds no per-call state besides the cached constructor, so one instance can serve repeated reads
 * and writes.
 */
class AccountV2DTOJsonAdapter(moshi: Moshi) : JsonAdapter<AccountV2DTO>() {
    /**
     * Index order here is the contract with the when branches in fromJson: selectName returns the
     * position of the matched key, so inserting or reordering a name shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "TIPO",
        "NOTIF_HASH_ID",
        "CERTIFICADO_TITULARIDAD",
        "DESTINO_PRESTAMO",
        "NUMEROCUENTA",
        "DESTINOFONDOS",
        "OCULTAS",
        "SALDO",
        "ID_API",
        "IBAN",
        "ALIASCUENTA",
        "US_BANK_ACCOUNT_NUMBER",
        "ABA_NUMBER",
        "US_LOCAL_ACCOUNT_NUMBER",
        "DISPONIBLE",
        "SALDO_BLOQUEADO",
        "MONEDA_HOST",
        "TAGS",
        "COLOR_PERSONALIZADO",
        "LIMITE",
        "OPERACION_FAVORITA"
    )

    /**
     * One instance serves every String property that must not be null; the ?: throw checks in
     * fromJson turn a JSON null into an unexpectedNull error naming both the property and the key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type"
    )

    /**
     * Used only for OCULTAS; a null decoded here is rejected in fromJson rather than stored.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ),
        emptySet(),
        "hidden"
    )

    /**
     * Shared by SALDO, DISPONIBLE, SALDO_BLOQUEADO and LIMITE, all of which may hold JSON null.
     */
    private val nullableBalanceDTOAdapter: JsonAdapter<BalanceDTO?> = moshi.adapter(
        BalanceDTO::class.java,
        emptySet(),
        "balance"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "apiID"
    )

    /**
     * Only TAGS uses this, and a null result is kept as null.
     */
    private val nullableListOfMovementTagDTOAdapter: JsonAdapter<List<MovementTagDTO>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MovementTagDTO::class.java
            ),
            emptySet(),
            "tags"
        )

    @Volatile
    private var constructorRef: Constructor<AccountV2DTO>? = null

    /**
     * Capacity 34 matches the length of "GeneratedJsonAdapter(AccountV2DTO)".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("AccountV2DTO").append(')')
    }

    /**
     * The locals start null so that after the loop a null in a required property means its key
     * never appeared.
     */
    override fun fromJson(reader: JsonReader): AccountV2DTO {
        var type: String? = null
        var notificationHashId: String? = null
        var ownershipCertificate: String? = null
        var destinationLoan: String? = null
        var accountNumber: String? = null
        var destinationFunds: String? = null
        var hidden: List<String>? = null
        var balance: BalanceDTO? = null
        var apiID: String? = null
        var iban: String? = null
        var accountAlias: String? = null
        var usBankAccountNumber: String? = null
        var abaNumber: String? = null
        var usLocalAccountNumber: String? = null
        var availableAmount: BalanceDTO? = null
        var blockedAmount: BalanceDTO? = null
        var currencyHost: String? = null
        var tags: List<MovementTagDTO>? = null
        var customizedColor: String? = null
        var limit: BalanceDTO? = null
        var favoriteOperation: String? = null
        // Cleared bits tell the defaults constructor which parameters were read from JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A present but null TIPO fails here with unexpectedNull, and an absent one fails
                // later with missingProperty. The same split applies to the other required
                // strings, including MONEDA_HOST.
                0 -> { type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "TIPO", reader) }
                1 -> { notificationHashId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notificationHashId", "NOTIF_HASH_ID", reader) }
                2 -> { ownershipCertificate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ownershipCertificate", "CERTIFICADO_TITULARIDAD", reader) }
                3 -> { destinationLoan = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("destinationLoan", "DESTINO_PRESTAMO", reader) }
                4 -> { accountNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountNumber", "NUMEROCUENTA", reader) }
                5 -> { destinationFunds = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("destinationFunds", "DESTINOFONDOS", reader) }
                // Each constant clears the bit whose index equals the parameter's position. For
                // example, 0xFFFFFFBF is -1 with bit 6 (value 64) off, so reading OCULTAS turns -1
                // into -65. Bits left set tell the constructor to substitute the declared default
                // for those parameters.
                6 -> { hidden = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hidden", "OCULTAS", reader); mask = mask and 0xFFFFFFBF.toInt() }
                // For nullable properties the bit is cleared even when the JSON value is null, so
                // an explicit null replaces the default while an absent key keeps it.
                7 -> { balance = nullableBalanceDTOAdapter.fromJson(reader); mask = mask and 0xFFFFFF7F.toInt() }
                8 -> { apiID = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFEFF.toInt() }
                9 -> { iban = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFDFF.toInt() }
                10 -> { accountAlias = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFBFF.toInt() }
                11 -> { usBankAccountNumber = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFF7FF.toInt() }
                12 -> { abaNumber = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFEFFF.toInt() }
                13 -> { usLocalAccountNumber = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFDFFF.toInt() }
                14 -> { availableAmount = nullableBalanceDTOAdapter.fromJson(reader); mask = mask and 0xFFFFBFFF.toInt() }
                15 -> { blockedAmount = nullableBalanceDTOAdapter.fromJson(reader); mask = mask and 0xFFFF7FFF.toInt() }
                // No mask change here, because MONEDA_HOST has no default and its presence is
                // checked after the loop.
                16 -> { currencyHost = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyHost", "MONEDA_HOST", reader) }
                17 -> { tags = nullableListOfMovementTagDTOAdapter.fromJson(reader); mask = mask and 0xFFFDFFFF.toInt() }
                18 -> customizedColor = nullableStringAdapter.fromJson(reader)
                19 -> { limit = nullableBalanceDTOAdapter.fromJson(reader); mask = mask and 0xFFF7FFFF.toInt() }
                20 -> { favoriteOperation = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFEFFFFF.toInt() }
            }
        }
        reader.endObject()
        // Parameter types must match AccountV2DTO's synthetic constructor exactly: the twenty-one
        // property types, then an int mask and the marker class. Any change to the DTO's
        // constructor needs matching edits here and in args.
        val localConstructor = constructorRef ?: AccountV2DTO::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, List::class.java, BalanceDTO::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, BalanceDTO::class.java, BalanceDTO::class.java,
            String::class.java, List::class.java, String::class.java, BalanceDTO::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Twenty-three slots hold the twenty-one properties, the mask at index 21 and the marker
        // at index 22.
        val args = arrayOfNulls<Any>(23)
        // Required properties throw missingProperty when their key never appeared; the reader is
        // passed so the error can include the current JSON path.
        args[0] = type ?: throw Util.missingProperty("type", "TIPO", reader)
        args[1] = notificationHashId ?: throw Util.missingProperty("notificationHashId", "NOTIF_HASH_ID", reader)
        args[2] = ownershipCertificate ?: throw Util.missingProperty("ownershipCertificate", "CERTIFICADO_TITULARIDAD", reader)
        args[3] = destinationLoan ?: throw Util.missingProperty("destinationLoan", "DESTINO_PRESTAMO", reader)
        args[4] = accountNumber ?: throw Util.missingProperty("accountNumber", "NUMEROCUENTA", reader)
        args[5] = destinationFunds ?: throw Util.missingProperty("destinationFunds", "DESTINOFONDOS", reader)
        // Optional properties may be null here. If their mask bit is still set, the constructor
        // ignores this null and uses the default instead.
        args[6] = hidden
        args[7] = balance
        args[8] = apiID
        args[9] = iban
        args[10] = accountAlias
        args[11] = usBankAccountNumber
        args[12] = abaNumber
        args[13] = usLocalAccountNumber
        args[14] = availableAmount
        args[15] = blockedAmount
        args[16] = currencyHost ?: throw Util.missingProperty("currencyHost", "MONEDA_HOST", reader)
        args[17] = tags
        args[18] = customizedColor
        args[19] = limit
        args[20] = favoriteOperation
        args[21] = mask
        // The marker parameter only distinguishes the synthetic constructor's signature, so null
        // is passed.
        args[22] = null
        // Reflection wraps any exception thrown inside the DTO's constructor or init blocks in
        // InvocationTargetException.
        return localConstructor.newInstance(*args)
    }

    /**
     * A null value is rejected before anything is written, so the writer is left untouched.
     */
    override fun toJson(writer: JsonWriter, value: AccountV2DTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property is written in the same order as options. Nullable properties pass null to
        // their adapter, and whether the key then appears with JSON null depends on the writer's
        // serializeNulls setting.
        writer.name("TIPO"); stringAdapter.toJson(writer, value.type)
        writer.name("NOTIF_HASH_ID"); stringAdapter.toJson(writer, value.notificationHashId)
        writer.name("CERTIFICADO_TITULARIDAD"); stringAdapter.toJson(writer, value.ownershipCertificate)
        writer.name("DESTINO_PRESTAMO"); stringAdapter.toJson(writer, value.destinationLoan)
        writer.name("NUMEROCUENTA"); stringAdapter.toJson(writer, value.accountNumber)
        writer.name("DESTINOFONDOS"); stringAdapter.toJson(writer, value.destinationFunds)
        writer.name("OCULTAS"); listOfStringAdapter.toJson(writer, value.hidden)
        writer.name("SALDO"); nullableBalanceDTOAdapter.toJson(writer, value.balance)
        writer.name("ID_API"); nullableStringAdapter.toJson(writer, value.apiID)
        writer.name("IBAN"); nullableStringAdapter.toJson(writer, value.iban)
        writer.name("ALIASCUENTA"); nullableStringAdapter.toJson(writer, value.accountAlias)
        writer.name("US_BANK_ACCOUNT_NUMBER"); nullableStringAdapter.toJson(writer, value.usBankAccountNumber)
        writer.name("ABA_NUMBER"); nullableStringAdapter.toJson(writer, value.abaNumber)
        writer.name("US_LOCAL_ACCOUNT_NUMBER"); nullableStringAdapter.toJson(writer, value.usLocalAccountNumber)
        writer.name("DISPONIBLE"); nullableBalanceDTOAdapter.toJson(writer, value.availableAmount)
        writer.name("SALDO_BLOQUEADO"); nullableBalanceDTOAdapter.toJson(writer, value.blockedAmount)
        writer.name("MONEDA_HOST"); stringAdapter.toJson(writer, value.currencyHost)
        writer.name("TAGS"); nullableListOfMovementTagDTOAdapter.toJson(writer, value.tags)
        writer.name("COLOR_PERSONALIZADO"); nullableStringAdapter.toJson(writer, value.customizedColor)
        writer.name("LIMITE"); nullableBalanceDTOAdapter.toJson(writer, value.limit)
        writer.name("OPERACION_FAVORITA"); nullableStringAdapter.toJson(writer, value.favoriteOperation)
        writer.endObject()
    }
}
