/*
 * Maps a FlatRateDTO to and from a JSON object whose 29 keys are upper-case Spanish names, using
 * Moshi. The constructor fetches one child adapter per value shape from the given Moshi instance,
 * and both directions share them. fromJson reads keys in any order into local variables, then
 * builds the DTO and throws if a required key never appeared. toJson writes the keys back in the
 * fixed order of the options table. Only FORMA_PAGO_FORMATEADA, TELEFONO and MENSAJE may be null
 * or absent; every other key must be present with a non-null value.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.insurance

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Each fromJson and toJson call keeps its state in locals or the writer, so one instance can be
 * reused for many documents. The child adapters are looked up once here rather than on every call.
 */
class FlatRateDTOJsonAdapter(moshi: Moshi) : JsonAdapter<FlatRateDTO>() {
    /**
     * The position of each name in this list is the index that selectName returns, and the when
     * branches in fromJson are keyed on those indices. Inserting or reordering a name shifts every
     * later index, so the branches must be renumbered with it. Example: FORMA_PAGO_FORMATEADA is
     * the eleventh name, so it gets index 10, and branch 10 stores it in paymentTypeFormatted.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "API_ID",
        "CODIGO_CATEGORIA_PRODUCTO",
        "CODIGO_SUBCATEGORIA_PRODUCTO",
        "CODIGO_TIPOLOGIA_PRODUCTO",
        "CODIGO_CONTRATO",
        "NOTIF_HASH_ID",
        "NUC",
        "EMPRESA",
        "CODIGO_EMPRESA",
        "FORMA_PAGO",
        "FORMA_PAGO_FORMATEADA",
        "TELEFONO",
        "PRIMA_MENSUAL_ACTUAL",
        "PRIMA_MENSUAL_MES_SIGUIENTE",
        "AHORRO_PRIMA_MENSUAL",
        "FECHA_PROXIMA_CUOTA",
        "FECHA_PROXIMA_CUOTA_FORMATEADA",
        "PORCENTAJE_BONIFICACION",
        "PORCENTAJES_BONIFICACION",
        "OCULTAR_ADESION",
        "MAX_PORCENTAJE_BONIFICACION",
        "ESTADO",
        "MENSAJE",
        "IBAN_CUENTA_ASOCIADA",
        "LIMITE_CREDITO",
        "CREDITO_TOTAL_CONSUMIDO",
        "CREDITO_DISPONIBLE",
        "PRIMA_MENSUAL_TODOS_ACTIVOS",
        "SEGUROS",
    )

    /**
     * One adapter serves every required string key. Its result is typed as nullable-free, yet
     * fromJson still checks each result with ?: throw, because a JSON null read through it comes
     * back as null. The "apiId" label is only the name Moshi uses to describe this lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "apiId")

    /**
     * This resolves the same String type as stringAdapter. The only difference is that callers
     * keep a null result instead of rejecting it. It serves the three optional keys:
     * FORMA_PAGO_FORMATEADA, TELEFONO and MENSAJE.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "paymentTypeFormatted")

    /**
     * Shared by all seven money-like keys: the three PRIMA/AHORRO premium keys, the three
     * CREDITO/LIMITE keys and PRIMA_MENSUAL_TODOS_ACTIVOS. How a BalanceDTO itself is read is up
     * to whatever adapter Moshi returns for it.
     */
    private val balanceDTOAdapter: JsonAdapter<BalanceDTO> =
        moshi.adapter(BalanceDTO::class.java, emptySet(), "currentMonthlyPayment")

    /**
     * The parameterized List<String> type lets Moshi pick an element adapter for strings. It is
     * used only for PORCENTAJES_BONIFICACION.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java,
        ), emptySet(), "bonusPercentageList"
    )

    /**
     * Used only for SEGUROS. Each array element goes through whatever adapter Moshi resolves for
     * FlatRateInsuranceDTO.
     */
    private val listOfFlatRateInsuranceDTOAdapter: JsonAdapter<List<FlatRateInsuranceDTO>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FlatRateInsuranceDTO::class.java
            ), emptySet(), "insurances"
        )

    /**
     * Works in two phases. A loop copies each recognised key's value into a local, and afterwards
     * the constructor call checks that every required local was set. A failure in either phase
     * throws out of the call, and no DTO is returned.
     */
    override fun fromJson(reader: JsonReader): FlatRateDTO {
        // A local still null after the loop means its key never appeared. An explicit JSON null on
        // a required key already throws inside the loop, so the two cases produce different
        // errors.
        var apiId: String? = null
        var codeCategoryProduct: String? = null
        var codeSubcategoryProduct: String? = null
        var codeTypeProduct: String? = null
        var codeContract: String? = null
        var notifyHashId: String? = null
        var nuc: String? = null
        var business: String? = null
        var codeBusiness: String? = null
        var paymentType: String? = null
        var paymentTypeFormatted: String? = null
        var phone: String? = null
        var currentMonthlyPayment: BalanceDTO? = null
        var nextMonthPayment: BalanceDTO? = null
        var monthlyPremiumSaving: BalanceDTO? = null
        var dateNextPayment: String? = null
        var dateNextPaymentFormatted: String? = null
        var bonusPercentage: String? = null
        var bonusPercentageList: List<String>? = null
        var hideAdession: String? = null
        var maxBonusPercentage: String? = null
        var status: String? = null
        var message: String? = null
        var ibanAssociatedAccount: String? = null
        var limitCredit: BalanceDTO? = null
        var creditConsumed: BalanceDTO? = null
        var creditAvailable: BalanceDTO? = null
        var premiumMonthlyAllActive: BalanceDTO? = null
        var insurances: List<FlatRateInsuranceDTO>? = null
        // Input must start with a JSON object. Any other token makes the reader throw before a
        // field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // Assignments simply overwrite, so a key repeated in one object keeps its last value.
            when (reader.selectName(options)) {
                // {"API_ID": null} fails here with unexpectedNull. An object with no API_ID key
                // gets through the loop and fails later, in the constructor call, with
                // missingProperty.
                0 -> apiId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("apiId", "API_ID", reader)
                1 -> codeCategoryProduct = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "codeCategoryProduct",
                        "CODIGO_CATEGORIA_PRODUCTO",
                        reader
                    )
                2 -> codeSubcategoryProduct = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "codeSubcategoryProduct",
                        "CODIGO_SUBCATEGORIA_PRODUCTO",
                        reader
                    )
                3 -> codeTypeProduct = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("codeTypeProduct", "CODIGO_TIPOLOGIA_PRODUCTO", reader)
                4 -> codeContract = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("codeContract", "CODIGO_CONTRATO", reader)
                5 -> notifyHashId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("notifyHashId", "NOTIF_HASH_ID", reader)
                6 -> nuc = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("nuc", "NUC", reader)
                7 -> business = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("business", "EMPRESA", reader)
                8 -> codeBusiness = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("codeBusiness", "CODIGO_EMPRESA", reader)
                9 -> paymentType = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("paymentType", "FORMA_PAGO", reader)
                // For an optional key, an explicit null and an absent key both leave the local
                // null. The DTO cannot tell the two apart.
                10 -> paymentTypeFormatted = nullableStringAdapter.fromJson(reader)
                11 -> phone = nullableStringAdapter.fromJson(reader)
                12 -> currentMonthlyPayment = balanceDTOAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "currentMonthlyPayment",
                        "PRIMA_MENSUAL_ACTUAL",
                        reader
                    )
                13 -> nextMonthPayment = balanceDTOAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "nextMonthPayment",
                        "PRIMA_MENSUAL_MES_SIGUIENTE",
                        reader
                    )
                // Any value that BalanceDTO's adapter accepts is taken. Only a null result is
                // turned into an error naming the Kotlin property and the JSON key.
                14 -> monthlyPremiumSaving = balanceDTOAdapter.fromJson(reader)
                    ?: throw unexpectedNull("monthlyPremiumSaving", "AHORRO_PRIMA_MENSUAL", reader)
                15 -> dateNextPayment = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("dateNextPayment", "FECHA_PROXIMA_CUOTA", reader)
                16 -> dateNextPaymentFormatted = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "dateNextPaymentFormatted",
                        "FECHA_PROXIMA_CUOTA_FORMATEADA",
                        reader
                    )
                17 -> bonusPercentage = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("bonusPercentage", "PORCENTAJE_BONIFICACION", reader)
                // An empty array passes and yields an empty list. Only a null value is rejected.
                18 -> bonusPercentageList = listOfStringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "bonusPercentageList",
                        "PORCENTAJES_BONIFICACION",
                        reader
                    )
                19 -> hideAdession = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("hideAdession", "OCULTAR_ADESION", reader)
                20 -> maxBonusPercentage = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "maxBonusPercentage",
                        "MAX_PORCENTAJE_BONIFICACION",
                        reader
                    )
                21 -> status = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("status", "ESTADO", reader)
                22 -> message = nullableStringAdapter.fromJson(reader)
                // Unlike MENSAJE two entries above, this key is required. A null here aborts the
                // whole read.
                23 -> ibanAssociatedAccount = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "ibanAssociatedAccount",
                        "IBAN_CUENTA_ASOCIADA",
                        reader
                    )
                24 -> limitCredit = balanceDTOAdapter.fromJson(reader)
                    ?: throw unexpectedNull("limitCredit", "LIMITE_CREDITO", reader)
                25 -> creditConsumed = balanceDTOAdapter.fromJson(reader)
                    ?: throw unexpectedNull("creditConsumed", "CREDITO_TOTAL_CONSUMIDO", reader)
                26 -> creditAvailable = balanceDTOAdapter.fromJson(reader)
                    ?: throw unexpectedNull("creditAvailable", "CREDITO_DISPONIBLE", reader)
                27 -> premiumMonthlyAllActive = balanceDTOAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "premiumMonthlyAllActive",
                        "PRIMA_MENSUAL_TODOS_ACTIVOS",
                        reader
                    )
                // A missing or null SEGUROS rejects the whole object. An empty array is accepted.
                28 -> insurances = listOfFlatRateInsuranceDTOAdapter.fromJson(reader)
                    ?: throw unexpectedNull("insurances", "SEGUROS", reader)
                -1 -> {
                    // For an unknown key, selectName returns -1 without consuming the name. Both
                    // calls are needed to get past the name and then its whole value, including
                    // any nested object or array, before hasNext is checked again.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Reached once hasNext reports no more names. It consumes the closing brace, so the reader
        // sits after this object for its caller.
        reader.endObject()
        // Arguments are evaluated left to right, so when several required keys are absent, the
        // first one in this list is the one reported. Example: input missing both NUC and ESTADO
        // throws missingProperty for nuc.
        return FlatRateDTO(
            apiId = apiId ?: throw missingProperty("apiId", "API_ID", reader),
            codeCategoryProduct = codeCategoryProduct ?: throw missingProperty(
                "codeCategoryProduct",
                "CODIGO_CATEGORIA_PRODUCTO",
                reader
            ),
            codeSubcategoryProduct = codeSubcategoryProduct ?: throw missingProperty(
                "codeSubcategoryProduct",
                "CODIGO_SUBCATEGORIA_PRODUCTO",
                reader
            ),
            codeTypeProduct = codeTypeProduct ?: throw missingProperty(
                "codeTypeProduct",
                "CODIGO_TIPOLOGIA_PRODUCTO",
                reader
            ),
            codeContract = codeContract ?: throw missingProperty(
                "codeContract",
                "CODIGO_CONTRATO",
                reader
            ),
            notifyHashId = notifyHashId ?: throw missingProperty(
                "notifyHashId",
                "NOTIF_HASH_ID",
                reader
            ),
            nuc = nuc ?: throw missingProperty("nuc", "NUC", reader),
            business = business ?: throw missingProperty("business", "EMPRESA", reader),
            codeBusiness = codeBusiness ?: throw missingProperty(
                "codeBusiness",
                "CODIGO_EMPRESA",
                reader
            ),
            paymentType = paymentType ?: throw missingProperty("paymentType", "FORMA_PAGO", reader),
            paymentTypeFormatted = paymentTypeFormatted,
            phone = phone,
            currentMonthlyPayment = currentMonthlyPayment ?: throw missingProperty(
                "currentMonthlyPayment",
                "PRIMA_MENSUAL_ACTUAL",
                reader
            ),
            nextMonthPayment = nextMonthPayment ?: throw missingProperty(
                "nextMonthPayment",
                "PRIMA_MENSUAL_MES_SIGUIENTE",
                reader
            ),
            monthlyPremiumSaving = monthlyPremiumSaving ?: throw missingProperty(
                "monthlyPremiumSaving", "AHORRO_PRIMA_MENSUAL", reader
            ),
            dateNextPayment = dateNextPayment ?: throw missingProperty(
                "dateNextPayment",
                "FECHA_PROXIMA_CUOTA",
                reader
            ),
            dateNextPaymentFormatted = dateNextPaymentFormatted ?: throw missingProperty(
                "dateNextPaymentFormatted", "FECHA_PROXIMA_CUOTA_FORMATEADA", reader
            ),
            bonusPercentage = bonusPercentage ?: throw missingProperty(
                "bonusPercentage",
                "PORCENTAJE_BONIFICACION",
                reader
            ),
            bonusPercentageList = bonusPercentageList ?: throw missingProperty(
                "bonusPercentageList",
                "PORCENTAJES_BONIFICACION",
                reader
            ),
            hideAdession = hideAdession ?: throw missingProperty(
                "hideAdession",
                "OCULTAR_ADESION",
                reader
            ),
            maxBonusPercentage = maxBonusPercentage ?: throw missingProperty(
                "maxBonusPercentage", "MAX_PORCENTAJE_BONIFICACION", reader
            ),
            status = status ?: throw missingProperty("status", "ESTADO", reader),
            message = message,
            ibanAssociatedAccount = ibanAssociatedAccount ?: throw missingProperty(
                "ibanAssociatedAccount", "IBAN_CUENTA_ASOCIADA", reader
            ),
            limitCredit = limitCredit ?: throw missingProperty(
                "limitCredit",
                "LIMITE_CREDITO",
                reader
            ),
            creditConsumed = creditConsumed ?: throw missingProperty(
                "creditConsumed",
                "CREDITO_TOTAL_CONSUMIDO",
                reader
            ),
            creditAvailable = creditAvailable ?: throw missingProperty(
                "creditAvailable",
                "CREDITO_DISPONIBLE",
                reader
            ),
            premiumMonthlyAllActive = premiumMonthlyAllActive ?: throw missingProperty(
                "premiumMonthlyAllActive", "PRIMA_MENSUAL_TODOS_ACTIVOS", reader
            ),
            insurances = insurances ?: throw missingProperty(
                "insurances",
                "SEGUROS",
                reader
            )
        )
    }

    /**
     * Null is rejected rather than written. A caller that needs to emit null must wrap this
     * adapter with nullSafe, as the message says.
     */
    override fun toJson(writer: JsonWriter, value: FlatRateDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, in the same order as the options table.
        // Round-tripping an object therefore gives a fixed key order, whatever order the input
        // used.
        writer.beginObject()
        writer.name("API_ID")
        stringAdapter.toJson(writer, value.apiId)
        writer.name("CODIGO_CATEGORIA_PRODUCTO")
        stringAdapter.toJson(writer, value.codeCategoryProduct)
        writer.name("CODIGO_SUBCATEGORIA_PRODUCTO")
        stringAdapter.toJson(writer, value.codeSubcategoryProduct)
        writer.name("CODIGO_TIPOLOGIA_PRODUCTO")
        stringAdapter.toJson(writer, value.codeTypeProduct)
        writer.name("CODIGO_CONTRATO")
        stringAdapter.toJson(writer, value.codeContract)
        writer.name("NOTIF_HASH_ID")
        stringAdapter.toJson(writer, value.notifyHashId)
        writer.name("NUC")
        stringAdapter.toJson(writer, value.nuc)
        writer.name("EMPRESA")
        stringAdapter.toJson(writer, value.business)
        writer.name("CODIGO_EMPRESA")
        stringAdapter.toJson(writer, value.codeBusiness)
        writer.name("FORMA_PAGO")
        stringAdapter.toJson(writer, value.paymentType)
        writer.name("FORMA_PAGO_FORMATEADA")
        // With a null optional value, the writer's serializeNulls setting decides whether this key
        // appears in the output. Required fields are non-null in the DTO, so they always produce a
        // value.
        nullableStringAdapter.toJson(writer, value.paymentTypeFormatted)
        writer.name("TELEFONO")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("PRIMA_MENSUAL_ACTUAL")
        balanceDTOAdapter.toJson(writer, value.currentMonthlyPayment)
        writer.name("PRIMA_MENSUAL_MES_SIGUIENTE")
        balanceDTOAdapter.toJson(writer, value.nextMonthPayment)
        writer.name("AHORRO_PRIMA_MENSUAL")
        balanceDTOAdapter.toJson(writer, value.monthlyPremiumSaving)
        writer.name("FECHA_PROXIMA_CUOTA")
        stringAdapter.toJson(writer, value.dateNextPayment)
        writer.name("FECHA_PROXIMA_CUOTA_FORMATEADA")
        stringAdapter.toJson(writer, value.dateNextPaymentFormatted)
        writer.name("PORCENTAJE_BONIFICACION")
        stringAdapter.toJson(writer, value.bonusPercentage)
        writer.name("PORCENTAJES_BONIFICACION")
        // Written as a JSON array. Element order is kept, so it reads back in the same order
        // through listOfStringAdapter.
        listOfStringAdapter.toJson(writer, value.bonusPercentageList)
        writer.name("OCULTAR_ADESION")
        stringAdapter.toJson(writer, value.hideAdession)
        writer.name("MAX_PORCENTAJE_BONIFICACION")
        stringAdapter.toJson(writer, value.maxBonusPercentage)
        writer.name("ESTADO")
        stringAdapter.toJson(writer, value.status)
        writer.name("MENSAJE")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("IBAN_CUENTA_ASOCIADA")
        stringAdapter.toJson(writer, value.ibanAssociatedAccount)
        writer.name("LIMITE_CREDITO")
        balanceDTOAdapter.toJson(writer, value.limitCredit)
        writer.name("CREDITO_TOTAL_CONSUMIDO")
        balanceDTOAdapter.toJson(writer, value.creditConsumed)
        writer.name("CREDITO_DISPONIBLE")
        balanceDTOAdapter.toJson(writer, value.creditAvailable)
        writer.name("PRIMA_MENSUAL_TODOS_ACTIVOS")
        balanceDTOAdapter.toJson(writer, value.premiumMonthlyAllActive)
        writer.name("SEGUROS")
        // The list is written as a JSON array, with each insurance produced by the adapter Moshi
        // resolved for FlatRateInsuranceDTO.
        listOfFlatRateInsuranceDTOAdapter.toJson(writer, value.insurances)
        writer.endObject()
    }

    /**
     * The capacity of 33 is exactly the length of the result: "GeneratedJsonAdapter(" is 21
     * characters, "FlatRateDTO" is 11 and ")" is 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")
        append("FlatRateDTO")
        append(')')
    }
}
