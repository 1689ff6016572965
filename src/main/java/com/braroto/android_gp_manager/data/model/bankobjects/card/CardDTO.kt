/*
 * Holds one bank card as received from the server, mapping the uppercase Spanish JSON keys onto
 * English Kotlin properties through Moshi's generated adapter. The card's identity and state come
 * as required strings, then optional flags, limits, balances, payment method, tags and pockets.
 * Each limit and amount arrives twice, once plain and once under a `_CENTIMOS` key; both stay as
 * unparsed strings, so any number work happens wherever they are read. The same object is also
 * `Serializable`, so it can travel through Java serialization as well as JSON.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.card

import com.braroto.android_gp_manager.data.model.bankobjects.MovementTagDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import kotlin.jvm.Transient

@JsonClass(generateAdapter = true)
data class CardDTO (
    @Json(name = "NUMEROTARJETA") val cardNumber: String,
    @Json(name = "NOTIF_HASH_ID") val notifHashId: String,
    @Json(name = "NUMEROTARJETA_OFUSCADO") val cardNumberObfuscated: String,
    @Json(name = "CADUCIDAD") val expiryDate: String,
    @Json(name = "TIPO") val type: String,
    @Json(name = "IBAN_TARJETA") val ibanCard: String?,
    @Json(name = "IBAN_CUENTA") val ibanAccount: String?,
    @Json(name = "ALIAS") val alias: String?,
    @Json(name = "ICONO") val icon: String?,
    @Json(name = "BLOQUEADA") val locked: Boolean?,
    @Json(name = "INDICADOR_CONTACTLESS") val contactLessIndicator: String?,
    @Json(name = "RESTRICCION_OPERATORIA") val operatingRestrictions: String?,
    @Json(name = "OPERACIONES_INTERNACIONALES") val internationalOperations: String?,
    @Json(name = "MODALIDAD_PAGO_ACTUAL") val currentPaymentMethod: PayModalityDTO?,
    @Json(name = "OCULTAS") val hidden: List<String>?,
    @Json(name = "OPERACION_ON_OFF") val operationOnOff: String?, //Indicativo para saber si la tarjeta esta en estado activa o desactivada
    @Json(name = "MONEDA") val currency: String?,
    @Json(name = "MONEDA_HOST") val currencyHost: String?,
    @Json(name = "DESTINOFONDOS") val destinationFunds: Boolean?, //Indicativo para saber si la operación que se va a realizar con la tarjeta es de ingreso o de retirada de fondos
    @Json(name = "DINERO_EXPRESS") val expressMoney: String?, //indicativo de que la tarjeta es un Dinero Express
    @Json(name = "MULTIBOLSILLO") val quaviRa: String?, //si tiene Varios bolsillos
    var multiCardPocketList: List<CardPocketDTO>? = null,
    @Json(name = "LIMITE_MAX_USO") val limitMaxUsage: String?,
    @Json(name = "LIMITE_MAX_USO_CENTIMOS") val limitMaxUsageCents: String?,
    @Json(name = "COMPRAS_ESPECIALES") val specialPurchases: String?, //indicativo de que la tarjeta es Compras especiales
    @Json(name = "LIMITE_DIA_COMPRAS") val limitDailyPurchases: String?,
    @Json(name = "LIMITE_DIA_COMPRAS_CENTIMOS") val limitDailyPurchasesCents: String?,
    @Json(name = "LIMITE_MAX_COMPRAS_DIA") val limitMaxDailyPurchases: String?,
    @Json(name = "LIMITE_MAX_COMPRAS_DIA_CENTIMOS") val limitMaxDailyPurchasesCents: String?,
    @Json(name = "LIMITE_MES_COMPRAS") val limitMonthlyPurchases: String?,
    @Json(name = "LIMITE_MES_COMPRAS_CENTIMOS") val limitMonthlyPurchasesCents: String?,
    @Json(name = "LIMITECAJERO") val limitATM: String?,
    @Json(name = "LIMITECAJERO_CENTIMOS") val limitATMCents: String?,
    @Json(name = "LIMITE_DIA_CAJERO") val limitDailyATM: String?,
    @Json(name = "LIMITE_DIA_CAJERO_CENTIMOS") val limitDailyATMCents: String?,
    @Json(name = "LIMITE_MAX_CAJERO_DIA") val limitMaxDailyATM: String?,
    @Json(name = "LIMITE_MAX_CAJERO_DIA_CENTIMOS") val limitMaxDailyATMCents: String?,
    @Json(name = "LIMITE_MES_CAJERO") val limitMonthlyATM: String?,
    @Json(name = "LIMITE_MES_CAJERO_CENTIMOS") val limitMonthlyATMCents: String?,
    @Json(name = "LIMITECREDITO") val limitCredit: String?,
    @Json(name = "LIMITECREDITO_CENTIMOS") val limitCreditCents: String?,
    @Json(name = "LIMITE_DIA_INTERNET") val limitDailyInternet: String?,
    @Json(name = "LIMITE_DIA_INTERNET_CENTIMOS") val limitDailyInternetCents: String?,
    @Json(name = "LIMITE_MAX_INTERNET_DIA") val limitMaxDailyInternet: String?,
    @Json(name = "LIMITE_MAX_INTERNET_DIA_CENTIMOS") val limitMaxDailyInternetCents: String?,
    @Json(name = "LIMITE_MES_INTERNET") val limitMonthlyInternet: String?,
    @Json(name = "LIMITE_MES_INTERNET_CENTIMOS") val limitMonthlyInternetCents: String?,
    @Json(name = "IMPORTEDISPUESTO") val amountDisposed: String?,
    @Json(name = "IMPORTEDISPONIBLE") val amountAvailable: String?,
    @Json(name = "IMPORTEVENCIDO") val amountExpired: String?,
    @Json(name = "IMPORTEDISPUESTO_CENTIMOS") val amountDisposedCents: String?,
    @Json(name = "IMPORTEDISPONIBLE_CENTIMOS") val amountAvailableCents: String?,
    @Json(name = "IMPORTEVENCIDO_CENTIMOS") val amountExpiredCents: String?,
    @Json(name = "IMPORTE_FIJO_AMORTIZACION") val amountFixedAmortization: String?,
    @Json(name = "IMPORTE_FIJO_AMORTIZACION_CENTIMOS") val amountFixedAmortizationCents: String?,
    @Json(name = "PORCENTAJE_AMORTIZACION") val amortizationPercentage: String?,
    @Json(name = "PORCENTAJE_AMORTIZACION_PORDIEZMIL") val amortizationPercentageForTenThousand: String?,
    @Json(name = "TAGS") val tags: List<MovementTagDTO>?,
    @Transient
    val extendCardLimitInit: ExtendLimitCardInitDTO? = null,
    @Json(name = "OPERACION_FAVORITA") var favoriteOperation: String? = null,
) : Serializable
