/*
 * Holds one flat-rate insurance record as Moshi decodes it from a JSON response, mapping each
 * upper-case JSON key to a Kotlin property. Amounts such as premiums, savings and credit figures
 * are nested BalanceDTO objects, and the covered policies arrive as a list of
 * FlatRateInsuranceDTO. Dates and percentages stay raw strings and are never parsed here, and
 * several have a separate preformatted variant alongside.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.insurance

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The generated adapter fails decoding with a JsonDataException when any non-nullable property is
 * absent or null, so only the formatted payment type, phone and message may be missing. Java
 * serialization of an instance also needs every nested type to be Serializable.
 */
@JsonClass(generateAdapter = true)
data class FlatRateDTO(
    @Json(name = "API_ID") val apiId: String,
    @Json(name = "CODIGO_CATEGORIA_PRODUCTO") val codeCategoryProduct: String,
    @Json(name = "CODIGO_SUBCATEGORIA_PRODUCTO") val codeSubcategoryProduct: String,
    @Json(name = "CODIGO_TIPOLOGIA_PRODUCTO") val codeTypeProduct: String,
    @Json(name = "CODIGO_CONTRATO") val codeContract: String,
    @Json(name = "NOTIF_HASH_ID") val notifyHashId: String,
    @Json(name = "NUC") val nuc: String,
    @Json(name = "EMPRESA") val business: String,
    @Json(name = "CODIGO_EMPRESA") val codeBusiness: String,
    @Json(name = "FORMA_PAGO") val paymentType: String,
    @Json(name = "FORMA_PAGO_FORMATEADA") val paymentTypeFormatted: String?,
    @Json(name = "TELEFONO") val phone: String?,
    @Json(name = "PRIMA_MENSUAL_ACTUAL") val currentMonthlyPayment: BalanceDTO,
    @Json(name = "PRIMA_MENSUAL_MES_SIGUIENTE") val nextMonthPayment: BalanceDTO,
    @Json(name = "AHORRO_PRIMA_MENSUAL") val monthlyPremiumSaving: BalanceDTO,
    @Json(name = "FECHA_PROXIMA_CUOTA") val dateNextPayment: String,
    @Json(name = "FECHA_PROXIMA_CUOTA_FORMATEADA") val dateNextPaymentFormatted: String,
    @Json(name = "PORCENTAJE_BONIFICACION") val bonusPercentage: String,
    @Json(name = "PORCENTAJES_BONIFICACION") val bonusPercentageList: List<String>,
    @Json(name = "OCULTAR_ADESION") val hideAdession: String,
    @Json(name = "MAX_PORCENTAJE_BONIFICACION") val maxBonusPercentage: String,
    @Json(name = "ESTADO") val status: String,
    @Json(name = "MENSAJE") val message: String?,
    @Json(name = "IBAN_CUENTA_ASOCIADA") val ibanAssociatedAccount: String,
    @Json(name = "LIMITE_CREDITO") val limitCredit: BalanceDTO,
    @Json(name = "CREDITO_TOTAL_CONSUMIDO") val creditConsumed: BalanceDTO,
    @Json(name = "CREDITO_DISPONIBLE") val creditAvailable: BalanceDTO,
    @Json(name = "PRIMA_MENSUAL_TODOS_ACTIVOS") val premiumMonthlyAllActive: BalanceDTO,
    @Json(name = "SEGUROS") val insurances: List<FlatRateInsuranceDTO>
) : Serializable
