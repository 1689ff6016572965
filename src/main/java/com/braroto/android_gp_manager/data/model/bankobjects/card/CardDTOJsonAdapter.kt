/*
 * Converts card records to and from JSON objects whose keys are upper-case wire names, with one
 * lower-case key for the pocket list. In fromJson, each incoming name is matched against a fixed
 * option table, and its value is decoded by a delegate adapter for that property's type into a
 * local variable. After the object closes, five required strings are checked. CardDTO is then
 * built through a reflectively found constructor that takes two bitmasks saying which parameters
 * were supplied. toJson walks the same properties in a fixed order and writes each one under its
 * key, using the same delegate adapters, which are created once per instance from the Moshi passed
 * in.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.card

import com.braroto.android_gp_manager.data.model.bankobjects.MovementTagDTO
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The Moshi instance is used only during construction to obtain the delegate adapters; it is not
 * kept afterwards. Declaring the value type as CardDTO? lets callers wrap this adapter, but
 * fromJson never returns null itself.
 */
class CardDTOJsonAdapter(
    moshi: Moshi
) : com.squareup.moshi.JsonAdapter<CardDTO?>() {

    /**
     * The order of names here is the contract for fromJson: selectName returns the position of a
     * matched name, and each branch of the when relies on that position. For example,
     * "NUMEROTARJETA" yields 0 and "OPERACION_FAVORITA" yields 58. Inserting, removing or
     * reordering a name shifts every later index and silently routes values into the wrong
     * variables. Names are matched exactly, so "multicardpocketlist" would not match index 21.
     */
    private val options = JsonReader.Options.of(
        "NUMEROTARJETA", "NOTIF_HASH_ID", "NUMEROTARJETA_OFUSCADO",
        "CADUCIDAD", "TIPO", "IBAN_TARJETA", "IBAN_CUENTA", "ALIAS",
        "ICONO", "BLOQUEADA", "INDICADOR_CONTACTLESS", "RESTRICCION_OPERATORIA",
        "OPERACIONES_INTERNACIONALES", "MODALIDAD_PAGO_ACTUAL", "OCULTAS",
        "OPERACION_ON_OFF", "MONEDA", "MONEDA_HOST", "DESTINOFONDOS",
        "DINERO_EXPRESS", "MULTIBOLSILLO", "multiCardPocketList",
        "LIMITE_MAX_USO", "LIMITE_MAX_USO_CENTIMOS", "COMPRAS_ESPECIALES",
        "LIMITE_DIA_COMPRAS", "LIMITE_DIA_COMPRAS_CENTIMOS",
        "LIMITE_MAX_COMPRAS_DIA", "LIMITE_MAX_COMPRAS_DIA_CENTIMOS",
        "LIMITE_MES_COMPRAS", "LIMITE_MES_COMPRAS_CENTIMOS", "LIMITECAJERO",
        "LIMITECAJERO_CENTIMOS", "LIMITE_DIA_CAJERO", "LIMITE_DIA_CAJERO_CENTIMOS",
        "LIMITE_MAX_CAJERO_DIA", "LIMITE_MAX_CAJERO_DIA_CENTIMOS",
        "LIMITE_MES_CAJERO", "LIMITE_MES_CAJERO_CENTIMOS", "LIMITECREDITO",
        "LIMITECREDITO_CENTIMOS", "LIMITE_DIA_INTERNET",
        "LIMITE_DIA_INTERNET_CENTIMOS", "LIMITE_MAX_INTERNET_DIA",
        "LIMITE_MAX_INTERNET_DIA_CENTIMOS", "LIMITE_MES_INTERNET",
        "LIMITE_MES_INTERNET_CENTIMOS", "IMPORTEDISPUESTO", "IMPORTEDISPONIBLE",
        "IMPORTEVENCIDO", "IMPORTEDISPUESTO_CENTIMOS",
        "IMPORTEDISPONIBLE_CENTIMOS", "IMPORTEVENCIDO_CENTIMOS",
        "IMPORTE_FIJO_AMORTIZACION", "IMPORTE_FIJO_AMORTIZACION_CENTIMOS",
        "PORCENTAJE_AMORTIZACION", "PORCENTAJE_AMORTIZACION_PORDIEZMIL", "TAGS",
        "OPERACION_FAVORITA"
    )

    /**
     * Shared by all five required string properties, not just the card number; the last argument
     * is only the label Moshi attaches to this delegate. It returns null for a JSON null, and the
     * callers turn that null into an error.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(), "cardNumber"
    )

    /**
     * Shared by every optional string property; a JSON null decodes to a Kotlin null here rather
     * than raising an error.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "ibanCard"
    )

    /**
     * Uses the boxed Boolean type so that a JSON null can be held; it serves both BLOQUEADA and
     * DESTINOFONDOS.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "locked"
    )

    /**
     * Decoding of the nested payment-modality object is delegated entirely to whatever adapter
     * Moshi supplies for PayModalityDTO.
     */
    private val nullablePayModalityDTOAdapter = moshi.adapter<PayModalityDTO?>(
        PayModalityDTO::class.java,
        emptySet(),
        "currentPaymentMethod"
    )

    /**
     * Built with a parameterized List<String> type so that each element is checked as a string
     * rather than decoded as an untyped list.
     */
    private val nullableListOfStringAdapter = moshi.adapter<List<String>?>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "hidden"
    )

    /**
     * Each element of the pocket list is decoded by Moshi's adapter for CardPocketDTO; a JSON null
     * for the whole list yields null.
     */
    private val nullableListOfCardPocketDTOAdapter = moshi.adapter<List<CardPocketDTO>?>(
        Types.newParameterizedType(List::class.java, CardPocketDTO::class.java),
        emptySet(),
        "multiCardPocketList"
    )

    /**
     * Decodes the TAGS array element by element using the MovementTagDTO adapter, a type defined
     * outside this package.
     */
    private val nullableListOfMovementTagDTOAdapter = moshi.adapter<List<MovementTagDTO>?>(
        Types.newParameterizedType(List::class.java, MovementTagDTO::class.java),
        emptySet(),
        "tags"
    )

    /**
     * Holds the reflectively found CardDTO constructor after the first decode, so later calls skip
     * the lookup. Volatile makes a value stored by one thread visible to others. If two threads
     * race on first use, each looks up the same constructor and the later store simply replaces an
     * equal one.
     */
    @Volatile
    private var constructorRef: Constructor<CardDTO>? = null

    /**
     * The initial capacity of 29 equals the exact length of the resulting text, 21 characters for
     * the prefix and parenthesis, 7 for the type name and 1 for the closing parenthesis, so the
     * builder never grows.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(")
        append("CardDTO")
        append(')')
    }

    /**
     * Requires the reader to be positioned at a JSON object; a top-level null or any other token
     * makes beginObject throw. The method therefore never returns null. Keys may arrive in any
     * order. If a key appears twice, the later value overwrites the earlier one, because each
     * branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): CardDTO? {
        reader.beginObject()
        // Both masks start with every bit set, meaning no parameter is marked as supplied yet. Bit
        // n of mask0 stands for constructor parameter n, and bit n of mask1 stands for parameter
        // 32 + n. The Kotlin defaulting constructor uses a parameter's declared default wherever
        // that parameter has one and its bit is still set.
        var mask0 = -1
        var mask1 = -1
        // Every property starts as null so that, after the loop, a null required value can be told
        // apart as missing. Locals are declared in constructor-parameter order, not option order.
        var cardNumber: String? = null
        var notifHashId: String? = null
        var cardNumberObfuscated: String? = null
        var expiryDate: String? = null
        var type: String? = null
        var ibanCard: String? = null
        var ibanAccount: String? = null
        var alias: String? = null
        var icon: String? = null
        var locked: Boolean? = null
        var contactLessIndicator: String? = null
        var operatingRestrictions: String? = null
        var internationalOperations: String? = null
        var currentPaymentMethod: PayModalityDTO? = null
        var hidden: List<String>? = null
        var operationOnOff: String? = null
        var currency: String? = null
        var currencyHost: String? = null
        var destinationFunds: Boolean? = null
        var expressMoney: String? = null
        var quaviRa: String? = null
        var multiCardPocketList: List<CardPocketDTO>? = null
        var limitMaxUsage: String? = null
        var limitMaxUsageCents: String? = null
        var specialPurchases: String? = null
        var limitDailyPurchases: String? = null
        var limitDailyPurchasesCents: String? = null
        var limitMaxDailyPurchases: String? = null
        var limitMaxDailyPurchasesCents: String? = null
        var limitMonthlyPurchases: String? = null
        var limitMonthlyPurchasesCents: String? = null
        var limitATM: String? = null
        var limitATMCents: String? = null
        var limitDailyATM: String? = null
        var limitDailyATMCents: String? = null
        var limitMaxDailyATM: String? = null
        var limitMaxDailyATMCents: String? = null
        var limitMonthlyATM: String? = null
        var limitMonthlyATMCents: String? = null
        var limitCredit: String? = null
        var limitCreditCents: String? = null
        var limitDailyInternet: String? = null
        var limitDailyInternetCents: String? = null
        var limitMaxDailyInternet: String? = null
        var limitMaxDailyInternetCents: String? = null
        var limitMonthlyInternet: String? = null
        var limitMonthlyInternetCents: String? = null
        var amountDisposed: String? = null
        var amountAvailable: String? = null
        var amountExpired: String? = null
        var amountDisposedCents: String? = null
        var amountAvailableCents: String? = null
        var amountExpiredCents: String? = null
        var amountFixedAmortization: String? = null
        var amountFixedAmortizationCents: String? = null
        var amortizationPercentage: String? = null
        var amortizationPercentageForTenThousand: String? = null
        var tags: List<MovementTagDTO>? = null
        var operationFavorite: String? = null
        var limitExtendInit: ExtendLimitCardInitDTO? = null
        // Reads name/value pairs until the object's closing brace. Each iteration consumes exactly
        // one name and its value, either through a branch below or by skipping both.
        while (reader.hasNext()) {
            // A result of -1 means the name is not in the option table. Any other result is the
            // name's position in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name is not consumed by selectName, so it must be skipped
                    // explicitly before its value. Skipping the value also discards any nested
                    // object or array, which keeps the reader aligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A present but null required value fails immediately with both the Kotlin
                // property name and the JSON key in the message. An absent key is handled later,
                // after endObject.
                0 -> cardNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "cardNumber", "NUMEROTARJETA",
                    reader
                )
                1 -> notifHashId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "notifHashId", "NOTIF_HASH_ID",
                    reader
                )
                2 -> cardNumberObfuscated = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "cardNumberObfuscated", "NUMEROTARJETA_OFUSCADO",
                    reader
                )
                3 -> expiryDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "expiryDate", "CADUCIDAD",
                    reader
                )
                4 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type", "TIPO",
                    reader
                )
                // From here on, properties are optional. A JSON null and an absent key both leave
                // the local as null, so CardDTO cannot tell them apart from this value alone.
                5 -> ibanCard = nullableStringAdapter.fromJson(reader)
                6 -> ibanAccount = nullableStringAdapter.fromJson(reader)
                7 -> alias = nullableStringAdapter.fromJson(reader)
                8 -> icon = nullableStringAdapter.fromJson(reader)
                // The value must be a JSON boolean or null; a quoted "true" would be rejected by
                // the delegate adapter rather than converted.
                9 -> locked = nullableBooleanAdapter.fromJson(reader)
                10 -> contactLessIndicator = nullableStringAdapter.fromJson(reader)
                11 -> operatingRestrictions = nullableStringAdapter.fromJson(reader)
                12 -> internationalOperations = nullableStringAdapter.fromJson(reader)
                13 -> currentPaymentMethod = nullablePayModalityDTOAdapter.fromJson(reader)
                14 -> hidden = nullableListOfStringAdapter.fromJson(reader)
                15 -> operationOnOff = nullableStringAdapter.fromJson(reader)
                16 -> currency = nullableStringAdapter.fromJson(reader)
                17 -> currencyHost = nullableStringAdapter.fromJson(reader)
                18 -> destinationFunds = nullableBooleanAdapter.fromJson(reader)
                19 -> expressMoney = nullableStringAdapter.fromJson(reader)
                20 -> quaviRa = nullableStringAdapter.fromJson(reader)
                // Clearing the mask bit marks this parameter as supplied, so the constructor uses
                // the decoded list instead of its own default even when the JSON value was null.
                21 -> {
                    multiCardPocketList = nullableListOfCardPocketDTOAdapter.fromJson(reader)
                    // 0xffdfffff has every bit set except bit 21, which is value 0x00200000, the
                    // position of multiCardPocketList. Starting from -1, the result is -2097153,
                    // with only bit 21 clear.
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> limitMaxUsage = nullableStringAdapter.fromJson(reader)
                23 -> limitMaxUsageCents = nullableStringAdapter.fromJson(reader)
                24 -> specialPurchases = nullableStringAdapter.fromJson(reader)
                25 -> limitDailyPurchases = nullableStringAdapter.fromJson(reader)
                26 -> limitDailyPurchasesCents = nullableStringAdapter.fromJson(reader)
                27 -> limitMaxDailyPurchases = nullableStringAdapter.fromJson(reader)
                28 -> limitMaxDailyPurchasesCents = nullableStringAdapter.fromJson(reader)
                29 -> limitMonthlyPurchases = nullableStringAdapter.fromJson(reader)
                30 -> limitMonthlyPurchasesCents = nullableStringAdapter.fromJson(reader)
                31 -> limitATM = nullableStringAdapter.fromJson(reader)
                32 -> limitATMCents = nullableStringAdapter.fromJson(reader)
                33 -> limitDailyATM = nullableStringAdapter.fromJson(reader)
                34 -> limitDailyATMCents = nullableStringAdapter.fromJson(reader)
                35 -> limitMaxDailyATM = nullableStringAdapter.fromJson(reader)
                36 -> limitMaxDailyATMCents = nullableStringAdapter.fromJson(reader)
                37 -> limitMonthlyATM = nullableStringAdapter.fromJson(reader)
                38 -> limitMonthlyATMCents = nullableStringAdapter.fromJson(reader)
                39 -> limitCredit = nullableStringAdapter.fromJson(reader)
                40 -> limitCreditCents = nullableStringAdapter.fromJson(reader)
                41 -> limitDailyInternet = nullableStringAdapter.fromJson(reader)
                42 -> limitDailyInternetCents = nullableStringAdapter.fromJson(reader)
                43 -> limitMaxDailyInternet = nullableStringAdapter.fromJson(reader)
                44 -> limitMaxDailyInternetCents = nullableStringAdapter.fromJson(reader)
                45 -> limitMonthlyInternet = nullableStringAdapter.fromJson(reader)
                46 -> limitMonthlyInternetCents = nullableStringAdapter.fromJson(reader)
                47 -> amountDisposed = nullableStringAdapter.fromJson(reader)
                48 -> amountAvailable = nullableStringAdapter.fromJson(reader)
                49 -> amountExpired = nullableStringAdapter.fromJson(reader)
                50 -> amountDisposedCents = nullableStringAdapter.fromJson(reader)
                51 -> amountAvailableCents = nullableStringAdapter.fromJson(reader)
                52 -> amountExpiredCents = nullableStringAdapter.fromJson(reader)
                53 -> amountFixedAmortization = nullableStringAdapter.fromJson(reader)
                54 -> amountFixedAmortizationCents = nullableStringAdapter.fromJson(reader)
                55 -> amortizationPercentage = nullableStringAdapter.fromJson(reader)
                56 -> amortizationPercentageForTenThousand = nullableStringAdapter.fromJson(reader)
                57 -> tags = nullableListOfMovementTagDTOAdapter.fromJson(reader)
                // The favourite operation is the last entry in the option table but the
                // second-to-last data parameter of the constructor. Its mask position therefore
                // comes from the constructor order, not from the option index 58.
                58 -> {
                    operationFavorite = nullableStringAdapter.fromJson(reader)
                    // 0xf7ffffff clears only bit 27 of mask1, which stands for parameter 32 + 27 =
                    // 59, the position of the favourite operation. Bit 26, which stands for
                    // limitExtendInit at parameter 58, stays set.
                    mask1 = mask1 and 0xf7ffffff.toInt()
                }
            }
        }
        // Closing the object must happen before the required-property checks below, so a truncated
        // or malformed object fails as a read error first.
        reader.endObject()
        // The lookup signature lists the 60 property types in constructor order, then two Int mask
        // types and the DefaultConstructorMarker type. Any change to CardDTO's parameters, their
        // types or their order must be mirrored here and in the newInstance call. Otherwise the
        // lookup fails with NoSuchMethodException, or arguments land in the wrong slots.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<CardDTO> = this.constructorRef
            ?: (CardDTO::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                Boolean::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, PayModalityDTO::class.java,
                java.util.List::class.java, String::class.java, String::class.java,
                String::class.java, Boolean::class.javaObjectType,
                String::class.java, String::class.java, java.util.List::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, java.util.List::class.java,
                ExtendLimitCardInitDTO::class.java, String::class.java, java.lang.Integer.TYPE,
                java.lang.Integer.TYPE, DefaultConstructorMarker::class.java
            ).also {
                // Stores the found constructor for reuse; the lookup runs again only while the
                // field is still null.
                constructorRef = it
            })
        // Arguments follow the lookup's order exactly: tags, then limitExtendInit, then the
        // favourite operation, then the two masks. The final null fills the marker parameter. A
        // required property whose key never appeared throws missingProperty here, naming both the
        // property and its JSON key.
        return localConstructor.newInstance(
            cardNumber ?: throw Util.missingProperty("cardNumber", "NUMEROTARJETA", reader),
            notifHashId ?: throw Util.missingProperty("notifHashId", "NOTIF_HASH_ID", reader),
            cardNumberObfuscated ?: throw Util.missingProperty("cardNumberObfuscated", "NUMEROTARJETA_OFUSCADO", reader),
            expiryDate ?: throw Util.missingProperty("expiryDate", "CADUCIDAD", reader),
            type ?: throw Util.missingProperty("type", "TIPO", reader),
            ibanCard,
            ibanAccount,
            alias,
            icon,
            locked,
            contactLessIndicator,
            operatingRestrictions,
            internationalOperations,
            currentPaymentMethod,
            hidden,
            operationOnOff,
            currency,
            currencyHost,
            destinationFunds,
            expressMoney,
            quaviRa,
            multiCardPocketList,
            limitMaxUsage,
            limitMaxUsageCents,
            specialPurchases,
            limitDailyPurchases,
            limitDailyPurchasesCents,
            limitMaxDailyPurchases,
            limitMaxDailyPurchasesCents,
            limitMonthlyPurchases,
            limitMonthlyPurchasesCents,
            limitATM,
            limitATMCents,
            limitDailyATM,
            limitDailyATMCents,
            limitMaxDailyATM,
            limitMaxDailyATMCents,
            limitMonthlyATM,
            limitMonthlyATMCents,
            limitCredit,
            limitCreditCents,
            limitDailyInternet,
            limitDailyInternetCents,
            limitMaxDailyInternet,
            limitMaxDailyInternetCents,
            limitMonthlyInternet,
            limitMonthlyInternetCents,
            amountDisposed,
            amountAvailable,
            amountExpired,
            amountDisposedCents,
            amountAvailableCents,
            amountExpiredCents,
            amountFixedAmortization,
            amountFixedAmortizationCents,
            amortizationPercentage,
            amortizationPercentageForTenThousand,
            tags,
            limitExtendInit,
            operationFavorite,
            mask0,
            mask1,
            null
        )
    }

    /**
     * Writes a non-null card only. A null value throws at once, before anything is written, so the
     * writer is left untouched.
     */
    override fun toJson(writer: JsonWriter, value: CardDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written under the same key fromJson expects, in option-table order, so
        // output from this method can be read back by fromJson. limitExtendInit has no key in the
        // option table and is not written.
        writer.beginObject()
        writer.name("NUMEROTARJETA")
        // The required properties go through the non-null string adapter; the optional ones below
        // use the nullable delegates. Whether null entries actually appear in the output depends
        // on how the writer is configured to treat nulls.
        stringAdapter.toJson(writer, value.cardNumber)
        writer.name("NOTIF_HASH_ID")
        stringAdapter.toJson(writer, value.notifHashId)
        writer.name("NUMEROTARJETA_OFUSCADO")
        stringAdapter.toJson(writer, value.cardNumberObfuscated)
        writer.name("CADUCIDAD")
        stringAdapter.toJson(writer, value.expiryDate)
        writer.name("TIPO")
        stringAdapter.toJson(writer, value.type)
        writer.name("IBAN_TARJETA")
        nullableStringAdapter.toJson(writer, value.ibanCard)
        writer.name("IBAN_CUENTA")
        nullableStringAdapter.toJson(writer, value.ibanAccount)
        writer.name("ALIAS")
        nullableStringAdapter.toJson(writer, value.alias)
        writer.name("ICONO")
        nullableStringAdapter.toJson(writer, value.icon)
        writer.name("BLOQUEADA")
        nullableBooleanAdapter.toJson(writer, value.locked)
        writer.name("INDICADOR_CONTACTLESS")
        nullableStringAdapter.toJson(writer, value.contactLessIndicator)
        writer.name("RESTRICCION_OPERATORIA")
        nullableStringAdapter.toJson(writer, value.operatingRestrictions)
        writer.name("OPERACIONES_INTERNACIONALES")
        nullableStringAdapter.toJson(writer, value.internationalOperations)
        writer.name("MODALIDAD_PAGO_ACTUAL")
        nullablePayModalityDTOAdapter.toJson(writer, value.currentPaymentMethod)
        writer.name("OCULTAS")
        nullableListOfStringAdapter.toJson(writer, value.hidden)
        writer.name("OPERACION_ON_OFF")
        nullableStringAdapter.toJson(writer, value.operationOnOff)
        writer.name("MONEDA")
        nullableStringAdapter.toJson(writer, value.currency)
        writer.name("MONEDA_HOST")
        nullableStringAdapter.toJson(writer, value.currencyHost)
        writer.name("DESTINOFONDOS")
        nullableBooleanAdapter.toJson(writer, value.destinationFunds)
        writer.name("DINERO_EXPRESS")
        nullableStringAdapter.toJson(writer, value.expressMoney)
        writer.name("MULTIBOLSILLO")
        // The MULTIBOLSILLO key maps to the quaviRa property in both directions, matching option
        // index 20.
        nullableStringAdapter.toJson(writer, value.quaviRa)
        writer.name("multiCardPocketList")
        // The pocket list is serialized element by element by the CardPocketDTO delegate, under
        // the same lower-case key that fromJson matches.
        nullableListOfCardPocketDTOAdapter.toJson(writer, value.multiCardPocketList)
        writer.name("LIMITE_MAX_USO")
        nullableStringAdapter.toJson(writer, value.limitMaxUsage)
        writer.name("LIMITE_MAX_USO_CENTIMOS")
        nullableStringAdapter.toJson(writer, value.limitMaxUsageCents)
        writer.name("COMPRAS_ESPECIALES")
        nullableStringAdapter.toJson(writer, value.specialPurchases)
        writer.name("LIMITE_DIA_COMPRAS")
        nullableStringAdapter.toJson(writer, value.limitDailyPurchases)
        writer.name("LIMITE_DIA_COMPRAS_CENTIMOS")
        nullableStringAdapter.toJson(writer, value.limitDailyPurchasesCents)
        writer.name("LIMITE_MAX_COMPRAS_DIA")
        nullableStringAdapter.toJson(writer, value.limitMaxDailyPurchases)
        writer.name("LIMITE_MAX_COMPRAS_DIA_CENTIMOS")
        nullableStringAdapter.toJson(writer, value.limitMaxDailyPurchasesCents)
        writer.name("LIMITE_MES_COMPRAS")
        nullableStringAdapter.toJson(writer, value.limitMonthlyPurchases)
        writer.name("LIMITE_MES_COMPRAS_CENTIMOS")
        nullableStringAdapter.toJson(writer, value.limitMonthlyPurchasesCents)
        writer.name("LIMITECAJERO")
        nullableStringAdapter.toJson(writer, value.limitATM)
        writer.name("LIMITECAJERO_CENTIMOS")
        nullableStringAdapter.toJson(writer, value.limitATMCents)
        writer.name("LIMITE_DIA_CAJERO")
        nullableStringAdapter.toJson(writer, value.limitDailyATM)
        writer.name("LIMITE_DIA_CAJERO_CENTIMOS")
        nullableStringAdapter.toJson(writer, value.limitDailyATMCents)
        writer.name("LIMITE_MAX_CAJERO_DIA")
        nullableStringAdapter.toJson(writer, value.limitMaxDailyATM)
        writer.name("LIMITE_MAX_CAJERO_DIA_CENTIMOS")
        nullableStringAdapter.toJson(writer, value.limitMaxDailyATMCents)
        writer.name("LIMITE_MES_CAJERO")
        nullableStringAdapter.toJson(writer, value.limitMonthlyATM)
        writer.name("LIMITE_MES_CAJERO_CENTIMOS")
        nullableStringAdapter.toJson(writer, value.limitMonthlyATMCents)
        writer.name("LIMITECREDITO")
        nullableStringAdapter.toJson(writer, value.limitCredit)
        writer.name("LIMITECREDITO_CENTIMOS")
        nullableStringAdapter.toJson(writer, value.limitCreditCents)
        writer.name("LIMITE_DIA_INTERNET")
        nullableStringAdapter.toJson(writer, value.limitDailyInternet)
        writer.name("LIMITE_DIA_INTERNET_CENTIMOS")
        nullableStringAdapter.toJson(writer, value.limitDailyInternetCents)
        writer.name("LIMITE_MAX_INTERNET_DIA")
        nullableStringAdapter.toJson(writer, value.limitMaxDailyInternet)
        writer.name("LIMITE_MAX_INTERNET_DIA_CENTIMOS")
        nullableStringAdapter.toJson(writer, value.limitMaxDailyInternetCents)
        writer.name("LIMITE_MES_INTERNET")
        nullableStringAdapter.toJson(writer, value.limitMonthlyInternet)
        writer.name("LIMITE_MES_INTERNET_CENTIMOS")
        nullableStringAdapter.toJson(writer, value.limitMonthlyInternetCents)
        writer.name("IMPORTEDISPUESTO")
        nullableStringAdapter.toJson(writer, value.amountDisposed)
        writer.name("IMPORTEDISPONIBLE")
        nullableStringAdapter.toJson(writer, value.amountAvailable)
        writer.name("IMPORTEVENCIDO")
        nullableStringAdapter.toJson(writer, value.amountExpired)
        writer.name("IMPORTEDISPUESTO_CENTIMOS")
        nullableStringAdapter.toJson(writer, value.amountDisposedCents)
        writer.name("IMPORTEDISPONIBLE_CENTIMOS")
        nullableStringAdapter.toJson(writer, value.amountAvailableCents)
        writer.name("IMPORTEVENCIDO_CENTIMOS")
        nullableStringAdapter.toJson(writer, value.amountExpiredCents)
        writer.name("IMPORTE_FIJO_AMORTIZACION")
        nullableStringAdapter.toJson(writer, value.amountFixedAmortization)
        writer.name("IMPORTE_FIJO_AMORTIZACION_CENTIMOS")
        nullableStringAdapter.toJson(writer, value.amountFixedAmortizationCents)
        writer.name("PORCENTAJE_AMORTIZACION")
        nullableStringAdapter.toJson(writer, value.amortizationPercentage)
        writer.name("PORCENTAJE_AMORTIZACION_PORDIEZMIL")
        nullableStringAdapter.toJson(writer, value.amortizationPercentageForTenThousand)
        writer.name("TAGS")
        nullableListOfMovementTagDTOAdapter.toJson(writer, value.tags)
        writer.name("OPERACION_FAVORITA")
        // Written from favoriteOperation under OPERACION_FAVORITA, the key that fromJson reads
        // into the operationFavorite constructor argument.
        nullableStringAdapter.toJson(writer, value.favoriteOperation)
        // Closes the object opened above. Every name written in between has had exactly one value
        // written after it, which JsonWriter requires before it will end the object.
        writer.endObject()
    }
}
