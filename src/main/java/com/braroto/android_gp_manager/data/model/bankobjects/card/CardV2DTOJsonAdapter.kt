/*
 * Converts card JSON objects, keyed mostly by upper-case field names, into CardV2DTO instances and
 * writes them back with the same keys, using Moshi. Reading matches each key against a fixed
 * option table by index and decodes its value with one of the per-type adapters held as fields. It
 * also records in two bit masks which optional constructor parameters were seen. After the object
 * closes, the required values are checked and CardV2DTO is built through its default-argument
 * constructor, which is looked up by reflection once and cached. Writing emits the values in the
 * same key order as the option table.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.card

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
 * The Moshi instance is a plain constructor parameter, not a property: it is used only while the
 * adapter fields below are initialised to resolve the element adapters, and no reference to it is
 * kept.
 */
class CardV2DTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardV2DTO>() {
    @Volatile
    private var constructorRef: Constructor<CardV2DTO>? = null

    /**
     * Position in this list is the index selectName returns, so entry n must stay paired with
     * branch n in fromJson and with its mask bit; inserting or reordering a name shifts every
     * later branch. Matching is exact and case-sensitive, so "tipo" would not match "TIPO" and
     * would be skipped as unknown, and "multiCardPocketList" must arrive in exactly that camel
     * case.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "NUMEROTARJETA", "NUMEROTARJETA_OFUSCADO", "ID_API", "NOTIF_HASH_ID",
            "TIPO", "CADUCIDAD", "OCULTAS", "ALIAS", "LIMITECREDITO",
            "IMPORTEDISPONIBLE", "IMPORTEDISPUESTO", "IMPORTEVENCIDO",
            "LIMITECAJERO", "LIMITE_DIA_INTERNET", "LIMITE_MES_INTERNET",
            "LIMITE_MAX_INTERNET_DIA", "LIMITE_DIA_CAJERO", "LIMITE_MES_CAJERO",
            "LIMITE_MAX_CAJERO_DIA", "LIMITE_DIA_COMPRAS", "LIMITE_MES_COMPRAS",
            "LIMITE_MAX_COMPRAS_DIA", "LIMITE_MAX_USO", "MODALIDAD_PAGO_ACTUAL",
            "MONEDA_HOST", "BLOQUEADA", "DESTINOFONDOS", "ICONO", "OPERACION_ON_OFF",
            "OPERACIONES_INTERNACIONALES", "INDICADOR_CONTACTLESS",
            "COMPRAS_ESPECIALES", "DINERO_EXPRESS", "MULTIBOLSILLO",
            "RESTRICCION_OPERATORIA", "IBAN_TARJETA", "IBAN_CUENTA",
            "PORCENTAJE_AMORTIZACION", "PORCENTAJE_AMORTIZACION_PORDIEZMIL",
            "IMPORTE_FIJO_AMORTIZACION", "TITULARIDAD", "NOMBRE_ESTAMPADO",
            "NUMERO_TARJETA_PADRE", "TAGS", "multiCardPocketList", "OPERACION_FAVORITA",
        )

    /**
     * Shared by the six required string keys; a JSON null read through it is turned into an error
     * by the calling branch, not here. The last argument only labels the lookup and does not tie
     * the adapter to cardNumber.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "cardNumber")

    /**
     * Used only for OCULTAS; the parameterized List<String> type makes Moshi decode each array
     * element as a string.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "hidden",
        )

    /**
     * Same Java type as stringAdapter but used for the optional string keys, where a null result
     * is stored instead of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "alias")

    /**
     * One adapter serves all sixteen BalanceDTO-typed optional keys, from LIMITECREDITO through
     * LIMITE_MAX_USO plus IMPORTE_FIJO_AMORTIZACION.
     */
    private val nullableBalanceDTOAdapter: JsonAdapter<BalanceDTO?> =
        moshi.adapter(BalanceDTO::class.java, emptySet(), "limitCredit")

    /**
     * Used only for MODALIDAD_PAGO_ACTUAL; its result is stored as read, null included.
     */
    private val nullablePayModalityDTOAdapter: JsonAdapter<PayModalityDTO?> =
        moshi.adapter(PayModalityDTO::class.java, emptySet(), "currentPaymentMethod")

    /**
     * The element type MovementTagDTO comes from the parameterized type; a JSON null for TAGS
     * yields a null list rather than an error, because the branch stores whatever this returns.
     */
    private val nullableListOfMovementTagDTOAdapter: JsonAdapter<List<MovementTagDTO>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MovementTagDTO::class.java),
            emptySet(),
            "tags",
        )

    /**
     * Serves only the multiCardPocketList key, which is the one key in the table not written in
     * upper case.
     */
    private val nullableListOfCardPocketDTOAdapter: JsonAdapter<List<CardPocketDTO>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CardPocketDTO::class.java),
            emptySet(),
            "multiCardPocketList",
        )

    /**
     * Reads one JSON object and builds a CardV2DTO. Keys may come in any order; an unknown key is
     * skipped together with its value, and a repeated key overwrites the earlier value because
     * each branch simply reassigns its local. A required key that is null fails through
     * Util.unexpectedNull, and one that is absent fails through Util.missingProperty.
     */
    override fun fromJson(reader: JsonReader): CardV2DTO {
        reader.beginObject()

        // Default-argument masks: a cleared bit marks a constructor parameter read from JSON
        var mask0 = -1
        // mask1 covers constructor parameters 32 and up: bit k stands for parameter 32 + k, so
        // DINERO_EXPRESS, parameter 32, clears bit 0. Both masks start at -1, all bits set, so
        // every optional parameter takes its default unless its key is read.
        var mask1 = -1

        // All locals start as null so that, after the loop, null in a required slot means its key
        // never appeared; those slots are checked again when the constructor arguments are built.
        var cardNumber: String? = null
        var cardNumberObfuscated: String? = null
        var apiID: String? = null
        var notifHashId: String? = null
        var type: String? = null
        var expiryDate: String? = null
        var hidden: List<String>? = null

        // For optional values null is ambiguous: it can mean an absent key or an explicit JSON
        // null, and only the matching mask bit tells the two apart.
        var alias: String? = null
        var limitCredit: BalanceDTO? = null
        var amountAvailable: BalanceDTO? = null
        var amountDisposed: BalanceDTO? = null
        var amountExpired: BalanceDTO? = null

        var limitATM: BalanceDTO? = null
        var limitDailyInternet: BalanceDTO? = null
        var limitMonthlyInternet: BalanceDTO? = null
        var limitMaxDailyInternet: BalanceDTO? = null
        var limitDailyATM: BalanceDTO? = null
        var limitMonthlyATM: BalanceDTO? = null
        var limitMaxDailyATM: BalanceDTO? = null
        var limitDailyPurchases: BalanceDTO? = null
        var limitMonthlyPurchases: BalanceDTO? = null
        var limitMaxDailyPurchases: BalanceDTO? = null
        var limitMaxUsage: BalanceDTO? = null

        var currentPaymentMethod: PayModalityDTO? = null
        var currencyHost: String? = null
        var locked: String? = null
        var destinationFunds: String? = null
        var icon: String? = null
        var operationOnOff: String? = null
        var internationalOperations: String? = null
        var contactLessIndicator: String? = null
        var specialPurchases: String? = null
        var expressMoney: String? = null
        var quaviRa: String? = null
        var operatingRestrictions: String? = null
        var ibanCard: String? = null
        var ibanAccount: String? = null
        var amortizationPercentage: String? = null
        var amortizationPercentageForTenThousand: String? = null
        var amountFixedAmortization: BalanceDTO? = null
        var ownership: String? = null
        var stampedName: String? = null
        var numberCardFather: String? = null
        var tags: List<MovementTagDTO>? = null
        var multiCardPocketList: List<CardPocketDTO>? = null
        var favoriteOperation: String? = null

        // Loops until the closing brace. Every branch consumes exactly one value, so the reader is
        // positioned on the next name at the top of each pass.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A required key present with JSON null fails here at once, naming both the Kotlin
                // property and the JSON key. An absent key is only caught after endObject.
                0 -> cardNumber =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardNumber", "NUMEROTARJETA", reader)
                1 -> cardNumberObfuscated =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardNumberObfuscated", "NUMEROTARJETA_OFUSCADO", reader)
                2 -> apiID =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiID", "ID_API", reader)
                3 -> notifHashId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notifHashId", "NOTIF_HASH_ID", reader)
                4 -> type =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "TIPO", reader)
                5 -> expiryDate =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiryDate", "CADUCIDAD", reader)
                // OCULTAS follows the same required rule; an empty array [] is accepted and gives
                // an empty list.
                6 -> hidden =
                    listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hidden", "OCULTAS", reader)
                // Example: for "ALIAS": "x", 1 shl 7 is 128 and its inverse is -129, so mask0 goes
                // from -1 to -129, clearing bit 7 only. "ALIAS": null clears the same bit, so the
                // constructor then receives an explicit null instead of the property's default.
                7 -> {
                    alias = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    limitCredit = nullableBalanceDTOAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    amountAvailable = nullableBalanceDTOAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    amountDisposed = nullableBalanceDTOAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    amountExpired = nullableBalanceDTOAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    limitATM = nullableBalanceDTOAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    limitDailyInternet = nullableBalanceDTOAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    limitMonthlyInternet = nullableBalanceDTOAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    limitMaxDailyInternet = nullableBalanceDTOAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    limitDailyATM = nullableBalanceDTOAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    limitMonthlyATM = nullableBalanceDTOAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    limitMaxDailyATM = nullableBalanceDTOAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    limitDailyPurchases = nullableBalanceDTOAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    limitMonthlyPurchases = nullableBalanceDTOAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    limitMaxDailyPurchases = nullableBalanceDTOAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    limitMaxUsage = nullableBalanceDTOAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    currentPaymentMethod = nullablePayModalityDTOAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    currencyHost = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    locked = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    destinationFunds = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    operationOnOff = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    internationalOperations = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    contactLessIndicator = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }
                // 1 shl 31 is the sign bit, Int.MIN_VALUE; its inverse is Int.MAX_VALUE, so this
                // clears only the sign bit. If every key from ALIAS to COMPRAS_ESPECIALES is read,
                // mask0 ends at 127, with bits 0 to 6 still set because this adapter never clears
                // the bits of the required parameters.
                31 -> {
                    specialPurchases = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 31).inv()
                }
                // From option 32 onward the bits move to mask1 and the shift restarts at 0. Option
                // 32 maps to mask1 bit 0, and option 44 maps to bit 12.
                32 -> {
                    expressMoney = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 0).inv()
                }
                33 -> {
                    quaviRa = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 1).inv()
                }
                34 -> {
                    operatingRestrictions = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 2).inv()
                }
                35 -> {
                    ibanCard = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 3).inv()
                }
                36 -> {
                    ibanAccount = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 4).inv()
                }
                37 -> {
                    amortizationPercentage = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 5).inv()
                }
                38 -> {
                    amortizationPercentageForTenThousand = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 6).inv()
                }
                39 -> {
                    amountFixedAmortization = nullableBalanceDTOAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 7).inv()
                }
                40 -> {
                    ownership = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 8).inv()
                }
                41 -> {
                    stampedName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 9).inv()
                }
                42 -> {
                    numberCardFather = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 10).inv()
                }
                43 -> {
                    tags = nullableListOfMovementTagDTOAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 11).inv()
                }
                44 -> {
                    multiCardPocketList = nullableListOfCardPocketDTOAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 12).inv()
                }
                45 -> {
                    // Constructor parameter 46; parameter 45 is not read from JSON and keeps its default
                    favoriteOperation = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 14).inv()
                }
            }
        }

        // Consumes the closing brace. The required-value checks run after this, so a missing key
        // is reported only once the whole object has been read.
        reader.endObject()

        // The parameter types must list CardV2DTO's 47 constructor parameters in declaration
        // order, with ExtendLimitCardInitDTO at position 45. They are followed by one Int mask for
        // each block of up to 32 parameters, two here, and the marker type. getDeclaredConstructor
        // throws NoSuchMethodException if this signature does not match the class.
        val localConstructor: Constructor<CardV2DTO> =
            this.constructorRef ?: CardV2DTO::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                BalanceDTO::class.java,
                BalanceDTO::class.java,
                BalanceDTO::class.java,
                BalanceDTO::class.java,
                BalanceDTO::class.java,
                BalanceDTO::class.java,
                BalanceDTO::class.java,
                BalanceDTO::class.java,
                BalanceDTO::class.java,
                BalanceDTO::class.java,
                BalanceDTO::class.java,
                BalanceDTO::class.java,
                BalanceDTO::class.java,
                BalanceDTO::class.java,
                BalanceDTO::class.java,
                PayModalityDTO::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                BalanceDTO::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                List::class.java,
                ExtendLimitCardInitDTO::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }

        // Arguments go in constructor order. The required values come first, each rejected through
        // missingProperty if still null. Then come the optional values, a null for parameter 45
        // whose mask1 bit 13 stays set so its default applies, favoriteOperation, the two masks,
        // and a null for the marker slot. A null read from JSON with its bit cleared is passed
        // through as null, while a null with its bit set is replaced by the default.
        return localConstructor.newInstance(
            cardNumber ?: throw Util.missingProperty("cardNumber", "NUMEROTARJETA", reader),
            cardNumberObfuscated ?: throw Util.missingProperty("cardNumberObfuscated", "NUMEROTARJETA_OFUSCADO", reader),
            apiID ?: throw Util.missingProperty("apiID", "ID_API", reader),
            notifHashId ?: throw Util.missingProperty("notifHashId", "NOTIF_HASH_ID", reader),
            type ?: throw Util.missingProperty("type", "TIPO", reader),
            expiryDate ?: throw Util.missingProperty("expiryDate", "CADUCIDAD", reader),
            hidden ?: throw Util.missingProperty("hidden", "OCULTAS", reader),
            alias,
            limitCredit,
            amountAvailable,
            amountDisposed,
            amountExpired,
            limitATM,
            limitDailyInternet,
            limitMonthlyInternet,
            limitMaxDailyInternet,
            limitDailyATM,
            limitMonthlyATM,
            limitMaxDailyATM,
            limitDailyPurchases,
            limitMonthlyPurchases,
            limitMaxDailyPurchases,
            limitMaxUsage,
            currentPaymentMethod,
            currencyHost,
            locked,
            destinationFunds,
            icon,
            operationOnOff,
            internationalOperations,
            contactLessIndicator,
            specialPurchases,
            expressMoney,
            quaviRa,
            operatingRestrictions,
            ibanCard,
            ibanAccount,
            amortizationPercentage,
            amortizationPercentageForTenThousand,
            amountFixedAmortization,
            ownership,
            stampedName,
            numberCardFather,
            tags,
            multiCardPocketList,
            null,
            favoriteOperation,
            mask0,
            mask1,
            null,
        )
    }

    /**
     * Writes one CardV2DTO as a JSON object using every key from the option table, in the same
     * order, so output read back through fromJson maps each value to the same property.
     * Constructor parameter 45 has no key and is not written.
     */
    override fun toJson(
        writer: JsonWriter,
        value: CardV2DTO?,
    ) {
        // A null CardV2DTO is rejected rather than written as JSON null; callers that need nulls
        // wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call is followed by exactly one value write. For a null optional field, Moshi
        // writes the key with a JSON null only if the writer's serializeNulls is on; otherwise it
        // drops the name as well.
        writer.beginObject()

        writer.name("NUMEROTARJETA"); stringAdapter.toJson(writer, value.cardNumber)
        writer.name("NUMEROTARJETA_OFUSCADO"); stringAdapter.toJson(writer, value.cardNumberObfuscated)
        writer.name("ID_API"); stringAdapter.toJson(writer, value.apiID)
        writer.name("NOTIF_HASH_ID"); stringAdapter.toJson(writer, value.notifHashId)
        writer.name("TIPO"); stringAdapter.toJson(writer, value.type)
        writer.name("CADUCIDAD"); stringAdapter.toJson(writer, value.expiryDate)
        writer.name("OCULTAS"); listOfStringAdapter.toJson(writer, value.hidden)
        writer.name("ALIAS"); nullableStringAdapter.toJson(writer, value.alias)
        writer.name("LIMITECREDITO"); nullableBalanceDTOAdapter.toJson(writer, value.limitCredit)
        writer.name("IMPORTEDISPONIBLE"); nullableBalanceDTOAdapter.toJson(writer, value.amountAvailable)
        writer.name("IMPORTEDISPUESTO"); nullableBalanceDTOAdapter.toJson(writer, value.amountDisposed)
        writer.name("IMPORTEVENCIDO"); nullableBalanceDTOAdapter.toJson(writer, value.amountExpired)
        writer.name("LIMITECAJERO"); nullableBalanceDTOAdapter.toJson(writer, value.limitATM)
        writer.name("LIMITE_DIA_INTERNET"); nullableBalanceDTOAdapter.toJson(writer, value.limitDailyInternet)
        writer.name("LIMITE_MES_INTERNET"); nullableBalanceDTOAdapter.toJson(writer, value.limitMonthlyInternet)
        writer.name("LIMITE_MAX_INTERNET_DIA"); nullableBalanceDTOAdapter.toJson(writer, value.limitMaxDailyInternet)
        writer.name("LIMITE_DIA_CAJERO"); nullableBalanceDTOAdapter.toJson(writer, value.limitDailyATM)
        writer.name("LIMITE_MES_CAJERO"); nullableBalanceDTOAdapter.toJson(writer, value.limitMonthlyATM)
        writer.name("LIMITE_MAX_CAJERO_DIA"); nullableBalanceDTOAdapter.toJson(writer, value.limitMaxDailyATM)
        writer.name("LIMITE_DIA_COMPRAS"); nullableBalanceDTOAdapter.toJson(writer, value.limitDailyPurchases)
        writer.name("LIMITE_MES_COMPRAS"); nullableBalanceDTOAdapter.toJson(writer, value.limitMonthlyPurchases)
        writer.name("LIMITE_MAX_COMPRAS_DIA"); nullableBalanceDTOAdapter.toJson(writer, value.limitMaxDailyPurchases)
        writer.name("LIMITE_MAX_USO"); nullableBalanceDTOAdapter.toJson(writer, value.limitMaxUsage)
        writer.name("MODALIDAD_PAGO_ACTUAL"); nullablePayModalityDTOAdapter.toJson(writer, value.currentPaymentMethod)
        writer.name("MONEDA_HOST"); nullableStringAdapter.toJson(writer, value.currencyHost)
        writer.name("BLOQUEADA"); nullableStringAdapter.toJson(writer, value.locked)
        writer.name("DESTINOFONDOS"); nullableStringAdapter.toJson(writer, value.destinationFunds)
        writer.name("ICONO"); nullableStringAdapter.toJson(writer, value.icon)
        writer.name("OPERACION_ON_OFF"); nullableStringAdapter.toJson(writer, value.operationOnOff)
        writer.name("OPERACIONES_INTERNACIONALES"); nullableStringAdapter.toJson(writer, value.internationalOperations)
        writer.name("INDICADOR_CONTACTLESS"); nullableStringAdapter.toJson(writer, value.contactLessIndicator)
        writer.name("COMPRAS_ESPECIALES"); nullableStringAdapter.toJson(writer, value.specialPurchases)
        writer.name("DINERO_EXPRESS"); nullableStringAdapter.toJson(writer, value.expressMoney)
        // MULTIBOLSILLO is written from quaviRa, the same pairing fromJson uses for option 33.
        writer.name("MULTIBOLSILLO"); nullableStringAdapter.toJson(writer, value.quaviRa)
        writer.name("RESTRICCION_OPERATORIA"); nullableStringAdapter.toJson(writer, value.operatingRestrictions)
        writer.name("IBAN_TARJETA"); nullableStringAdapter.toJson(writer, value.ibanCard)
        writer.name("IBAN_CUENTA"); nullableStringAdapter.toJson(writer, value.ibanAccount)
        writer.name("PORCENTAJE_AMORTIZACION"); nullableStringAdapter.toJson(writer, value.amortizationPercentage)
        writer.name("PORCENTAJE_AMORTIZACION_PORDIEZMIL"); nullableStringAdapter.toJson(writer, value.amortizationPercentageForTenThousand)
        writer.name("IMPORTE_FIJO_AMORTIZACION"); nullableBalanceDTOAdapter.toJson(writer, value.amountFixedAmortization)
        writer.name("TITULARIDAD"); nullableStringAdapter.toJson(writer, value.ownership)
        writer.name("NOMBRE_ESTAMPADO"); nullableStringAdapter.toJson(writer, value.stampedName)
        writer.name("NUMERO_TARJETA_PADRE"); nullableStringAdapter.toJson(writer, value.numberCardFather)
        writer.name("TAGS"); nullableListOfMovementTagDTOAdapter.toJson(writer, value.tags)
        writer.name("multiCardPocketList"); nullableListOfCardPocketDTOAdapter.toJson(writer, value.multiCardPocketList)
        // OPERACION_FAVORITA is written last, matching option 45, although its value sits in
        // constructor parameter 46.
        writer.name("OPERACION_FAVORITA"); nullableStringAdapter.toJson(writer, value.favoriteOperation)

        writer.endObject()
    }

    /**
     * Returns a fixed label that names only the target type.
     */
    override fun toString(): String = "GeneratedJsonAdapter(CardV2DTO)"
}
