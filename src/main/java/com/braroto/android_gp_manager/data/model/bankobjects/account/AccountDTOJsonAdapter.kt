/*
 * Converts between AccountDTO instances and JSON objects keyed by the names in options, using
 * Moshi. fromJson walks the object's names once and routes each value through one of the per-type
 * adapter fields into a local variable. It then builds the instance through AccountDTO's
 * default-argument constructor, which is found by reflection once and cached in constructorRef. A
 * bit mask passed to that constructor records which defaulted properties were read, so hidden,
 * isVisible and favoriteOperation fall back to the constructor's defaults when absent. toJson
 * writes all 28 properties back under the same names and in the same order.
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

class AccountDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountDTO>() {

    /**
     * selectName returns a name's index in this list, so this order must match the numbered
     * branches in fromJson's when. A name not in the list yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("NOTIF_HASH_ID", "IBAN",
        "DISPONIBLE", "OCULTAS", "SALDO", "DESTINOOTEE", "DESTINO_PRESTAMO", "DESTINOFONDOS",
        "MONEDA_HOST", "DISPONIBLE_CENTIMOS", "TIPO", "ALIASCUENTA", "SALDO_CENTIMOS", "MONEDA",
        "NUMEROCUENTA", "ABA_NUMBER", "US_BANK_ACCOUNT_NUMBER", "ES_CUENTA_CREDITO", "LIMITE",
        "LIMITE_CENTIMOS", "TITULARIDAD", "TITULARES", "SALDO_BLOQUEADO", "TAGS",
        "COLOR_PERSONALIZADO", "CERTIFICADO_TITULARIDAD", "isVisible", "OPERACION_FAVORITA")

    /**
     * Adapters are shared by every property of the same type, and the last argument names only the
     * first property that requested it. For example, stringAdapter also serves type, accountNumber
     * and ownershipCertificate.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "notificationHashId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "iban")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "hidden")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "destinationOtee")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "destinationLoan")

    /**
     * isCreditAccount is read with an untyped adapter, so any JSON value kind (string, number,
     * boolean, object, array or null) is accepted and kept in Moshi's generic representation.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(Any::class.java,
        emptySet(), "isCreditAccount")

    private val nullableBalanceDTOAdapter: JsonAdapter<BalanceDTO?> =
        moshi.adapter<BalanceDTO?>(BalanceDTO::class.java, emptySet(), "blockedAmount")

    private val nullableListOfMovementTagDTOAdapter: JsonAdapter<List<MovementTagDTO>?> =
        moshi.adapter<List<MovementTagDTO>?>(Types.newParameterizedType(List::class.java,
        MovementTagDTO::class.java), emptySet(), "tags")

    /**
     * Caches the reflective constructor lookup. Volatile lets one thread see a constructor stored
     * by another, and a race on first use only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AccountDTO>? = null

    override fun fromJson(reader: JsonReader): AccountDTO {
        // Primitive, so it needs a placeholder. If the name never appears, bit 26 stays set and
        // the constructor ignores this false in favour of the property's default.
        var isVisible: Boolean = false
        reader.beginObject()
        // A set bit makes the synthetic constructor use that property's default value.
        var mask0 = -1
        // Nullable locals start as null so that, for required properties, an absent name can be
        // told apart from a value that was read.
        var notificationHashId: String? = null
        var iban: String? = null
        var available: String? = null
        var hidden: List<String>? = null
        var balance: String? = null
        var destinationOtee: Boolean? = null
        var destinationLoan: Boolean? = null
        var destinationFunds: Boolean? = null
        var currencyHost: String? = null
        var availableCents: String? = null
        var type: String? = null
        var accountAlias: String? = null
        var balanceCents: String? = null
        var currency: String? = null
        var accountNumber: String? = null
        var abaNumber: String? = null
        var usBankAccountNumber: String? = null
        var isCreditAccount: Any? = null
        var limit: String? = null
        var limitCents: String? = null
        var ownership: String? = null
        var holders: String? = null
        var blockedAmount: BalanceDTO? = null
        var tags: List<MovementTagDTO>? = null
        var customizedColor: String? = null
        var ownershipCertificate: String? = null
        var favoriteOperation: String? = null

        // Each name is handled in stream order and keys may come in any order. A repeated name
        // overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
        0 -> {
                     // For this required non-null string, an explicit JSON null fails here with
                     // unexpectedNull, while a missing name fails later with missingProperty at
                     // construction.
                     notificationHashId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("notificationHashId", "NOTIF_HASH_ID", reader)
                }
        1 -> iban = nullableStringAdapter.fromJson(reader)
        2 -> available = nullableStringAdapter.fromJson(reader)
        3 -> {
                     hidden = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hidden",
                        "OCULTAS", reader)
                     // Clears bit 3 (0xfffffff7 is every bit except 8 = 1 shl 3), which is
                     // hidden's position among the constructor parameters, so the list read here
                     // replaces the default. An explicit null is rejected above rather than
                     // falling back to the default.
                     mask0 = mask0 and 0xfffffff7.toInt()
                }
        4 -> balance = nullableStringAdapter.fromJson(reader)
        5 -> destinationOtee = nullableBooleanAdapter.fromJson(reader)
        6 -> {
                     destinationLoan = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("destinationLoan", "DESTINO_PRESTAMO", reader)
                }
        7 -> destinationFunds = nullableBooleanAdapter.fromJson(reader)
        8 -> currencyHost = nullableStringAdapter.fromJson(reader)
        9 -> availableCents = nullableStringAdapter.fromJson(reader)
        10 -> {
                     type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "TIPO",
                        reader)
                }
        11 -> accountAlias = nullableStringAdapter.fromJson(reader)
        12 -> balanceCents = nullableStringAdapter.fromJson(reader)
        13 -> currency = nullableStringAdapter.fromJson(reader)
        14 -> {
                     accountNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountNumber",
                        "NUMEROCUENTA", reader)
                }
        15 -> abaNumber = nullableStringAdapter.fromJson(reader)
        16 -> usBankAccountNumber = nullableStringAdapter.fromJson(reader)
        17 -> isCreditAccount = nullableAnyAdapter.fromJson(reader)
        18 -> limit = nullableStringAdapter.fromJson(reader)
        19 -> limitCents = nullableStringAdapter.fromJson(reader)
        20 -> ownership = nullableStringAdapter.fromJson(reader)
        21 -> holders = nullableStringAdapter.fromJson(reader)
        22 -> blockedAmount = nullableBalanceDTOAdapter.fromJson(reader)
        23 -> tags = nullableListOfMovementTagDTOAdapter.fromJson(reader)
        24 -> customizedColor = nullableStringAdapter.fromJson(reader)
        25 -> {
                     ownershipCertificate = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("ownershipCertificate", "CERTIFICADO_TITULARIDAD", reader)
                }
        26 -> {
                     isVisible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVisible",
                        "isVisible", reader)
                     // Clears bit 26 (0x04000000 = 1 shl 26), matching isVisible's parameter
                     // position, so the value read here is used instead of the default.
                     mask0 = mask0 and 0xfbffffff.toInt()
                }
        27 -> {
                     favoriteOperation = nullableStringAdapter.fromJson(reader)
                     // Clears bit 27 even when the JSON value is null. An explicit null is
                     // therefore kept, while an absent name leaves the default in place.
                     mask0 = mask0 and 0xf7ffffff.toInt()
                }
        -1 -> {
                    // Unknown names and their values, including nested objects or arrays, are
                    // consumed whole so the reader stays positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject follows the loop and checks that the object closed before construction starts.
        reader.endObject()
        // The parameter types list AccountDTO's constructor parameters in declaration order,
        // followed by the Int mask and the marker type that selects the default-argument
        // constructor. A mismatch makes getDeclaredConstructor throw NoSuchMethodException.
        val localConstructor: Constructor<AccountDTO> = this.constructorRef
            ?: AccountDTO::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Any::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                BalanceDTO::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow the same order as the parameter types above. Required values are
        // checked here, so a missing NOTIF_HASH_ID, DESTINO_PRESTAMO, TIPO, NUMEROCUENTA or
        // CERTIFICADO_TITULARIDAD throws missingProperty naming both the property and its JSON
        // key. The final null fills the marker slot.
        return localConstructor.newInstance(
            notificationHashId ?: throw
                Util.missingProperty("notificationHashId", "NOTIF_HASH_ID", reader),
            iban,
            available,
            hidden,
            balance,
            destinationOtee,
            destinationLoan ?: throw
                Util.missingProperty("destinationLoan", "DESTINO_PRESTAMO", reader),
            destinationFunds,
            currencyHost,
            availableCents,
            type ?: throw Util.missingProperty("type", "TIPO", reader),
            accountAlias,
            balanceCents,
            currency,
            accountNumber ?: throw Util.missingProperty("accountNumber",
                "NUMEROCUENTA", reader),
            abaNumber,
            usBankAccountNumber,
            isCreditAccount,
            limit,
            limitCents,
            ownership,
            holders,
            blockedAmount,
            tags,
            customizedColor,
            ownershipCertificate ?: throw
                Util.missingProperty("ownershipCertificate", "CERTIFICADO_TITULARIDAD", reader),
            isVisible,
            favoriteOperation,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccountDTO?) {
        // The parameter is nullable only to match JsonAdapter's signature. A null input is
        // rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written in the same order as options. Nullable values go through adapters that
        // emit null, so whether those names appear depends on the writer's serializeNulls setting.
        writer.name("NOTIF_HASH_ID")
        stringAdapter.toJson(writer, value_.notificationHashId)
        writer.name("IBAN")
        nullableStringAdapter.toJson(writer, value_.iban)
        writer.name("DISPONIBLE")
        nullableStringAdapter.toJson(writer, value_.available)
        writer.name("OCULTAS")
        listOfStringAdapter.toJson(writer, value_.hidden)
        writer.name("SALDO")
        nullableStringAdapter.toJson(writer, value_.balance)
        writer.name("DESTINOOTEE")
        nullableBooleanAdapter.toJson(writer, value_.destinationOtee)
        writer.name("DESTINO_PRESTAMO")
        booleanAdapter.toJson(writer, value_.destinationLoan)
        writer.name("DESTINOFONDOS")
        nullableBooleanAdapter.toJson(writer, value_.destinationFunds)
        writer.name("MONEDA_HOST")
        nullableStringAdapter.toJson(writer, value_.currencyHost)
        writer.name("DISPONIBLE_CENTIMOS")
        nullableStringAdapter.toJson(writer, value_.availableCents)
        writer.name("TIPO")
        stringAdapter.toJson(writer, value_.type)
        writer.name("ALIASCUENTA")
        nullableStringAdapter.toJson(writer, value_.accountAlias)
        writer.name("SALDO_CENTIMOS")
        nullableStringAdapter.toJson(writer, value_.balanceCents)
        writer.name("MONEDA")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("NUMEROCUENTA")
        stringAdapter.toJson(writer, value_.accountNumber)
        writer.name("ABA_NUMBER")
        nullableStringAdapter.toJson(writer, value_.abaNumber)
        writer.name("US_BANK_ACCOUNT_NUMBER")
        nullableStringAdapter.toJson(writer, value_.usBankAccountNumber)
        writer.name("ES_CUENTA_CREDITO")
        // Uses the untyped adapter, which picks the JSON form from the runtime type of whatever
        // value isCreditAccount holds.
        nullableAnyAdapter.toJson(writer, value_.isCreditAccount)
        writer.name("LIMITE")
        nullableStringAdapter.toJson(writer, value_.limit)
        writer.name("LIMITE_CENTIMOS")
        nullableStringAdapter.toJson(writer, value_.limitCents)
        writer.name("TITULARIDAD")
        nullableStringAdapter.toJson(writer, value_.ownership)
        writer.name("TITULARES")
        nullableStringAdapter.toJson(writer, value_.holders)
        writer.name("SALDO_BLOQUEADO")
        nullableBalanceDTOAdapter.toJson(writer, value_.blockedAmount)
        writer.name("TAGS")
        nullableListOfMovementTagDTOAdapter.toJson(writer, value_.tags)
        writer.name("COLOR_PERSONALIZADO")
        nullableStringAdapter.toJson(writer, value_.customizedColor)
        writer.name("CERTIFICADO_TITULARIDAD")
        stringAdapter.toJson(writer, value_.ownershipCertificate)
        writer.name("isVisible")
        // isVisible is always written, including when it came from the default because the name
        // was absent on input.
        booleanAdapter.toJson(writer, value_.isVisible)
        writer.name("OPERACION_FAVORITA")
        nullableStringAdapter.toJson(writer, value_.favoriteOperation)
        writer.endObject()
    }

    /**
     * Builds the fixed text that names this adapter. The initial capacity of 32 equals the length
     * of the result, so the builder never has to grow.
     */
    override fun toString(): String = buildString(32) { 
        append("GeneratedJsonAdapter(").append("AccountDTO").append(')') }
}
