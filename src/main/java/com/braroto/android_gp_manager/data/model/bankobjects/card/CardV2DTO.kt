/*
 * Describes one card as Moshi reads it from JSON, with each property bound to an uppercase key by
 * its @Json name and the generated adapter building instances through this constructor. The first
 * seven parameters have no default, so a JSON object lacking any of them, or giving one as null,
 * fails to parse. Every other parameter is nullable with a null default, so it may be absent.
 * Limits and amounts arrive as BalanceDTO objects, while most flags and codes stay plain strings.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.card

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.braroto.android_gp_manager.data.model.bankobjects.MovementTagDTO
import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CardV2DTO(
    @Json(name = "NUMEROTARJETA")
    val cardNumber: String,
    @Json(name = "NUMEROTARJETA_OFUSCADO")
    val cardNumberObfuscated: String,
    @Json(name = "ID_API")
    val apiID: String,
    @Json(name = "NOTIF_HASH_ID")
    val notifHashId: String,
    @Json(name = "TIPO")
    val type: String,
    @Json(name = "CADUCIDAD")
    val expiryDate: String,
    @Json(name = "OCULTAS")
    val hidden: List<String>,
    @Json(name = "ALIAS")
    val alias: String? = null,
    @Json(name = "LIMITECREDITO")
    val limitCredit: BalanceDTO? = null,
    @Json(name = "IMPORTEDISPONIBLE")
    val amountAvailable: BalanceDTO? = null,
    @Json(name = "IMPORTEDISPUESTO")
    val amountDisposed: BalanceDTO? = null,
    @Json(name = "IMPORTEVENCIDO")
    val amountExpired: BalanceDTO? = null,
    @Json(name = "LIMITECAJERO")
    val limitATM: BalanceDTO? = null,
    @Json(name = "LIMITE_DIA_INTERNET")
    val limitDailyInternet: BalanceDTO? = null,
    @Json(name = "LIMITE_MES_INTERNET")
    val limitMonthlyInternet: BalanceDTO? = null,
    @Json(name = "LIMITE_MAX_INTERNET_DIA")
    val limitMaxDailyInternet: BalanceDTO? = null,
    @Json(name = "LIMITE_DIA_CAJERO")
    val limitDailyATM: BalanceDTO? = null,
    @Json(name = "LIMITE_MES_CAJERO")
    val limitMonthlyATM: BalanceDTO? = null,
    @Json(name = "LIMITE_MAX_CAJERO_DIA")
    val limitMaxDailyATM: BalanceDTO? = null,
    @Json(name = "LIMITE_DIA_COMPRAS")
    val limitDailyPurchases: BalanceDTO? = null,
    @Json(name = "LIMITE_MES_COMPRAS")
    val limitMonthlyPurchases: BalanceDTO? = null,
    @Json(name = "LIMITE_MAX_COMPRAS_DIA")
    val limitMaxDailyPurchases: BalanceDTO? = null,
    @Json(name = "LIMITE_MAX_USO")
    val limitMaxUsage: BalanceDTO? = null,
    @Json(name = "MODALIDAD_PAGO_ACTUAL")
    val currentPaymentMethod: PayModalityDTO? = null,
    @Json(name = "MONEDA_HOST")
    val currencyHost: String? = null,
    @Json(name = "BLOQUEADA")
    val locked: String? = null,
    @Json(name = "DESTINOFONDOS")
    val destinationFunds: String? = null,
    @Json(name = "ICONO")
    val icon: String? = null,
    @Json(name = "OPERACION_ON_OFF")
    val operationOnOff: String? = null,
    @Json(name = "OPERACIONES_INTERNACIONALES")
    val internationalOperations: String? = null,
    @Json(name = "INDICADOR_CONTACTLESS")
    val contactLessIndicator: String? = null,
    @Json(name = "COMPRAS_ESPECIALES")
    val specialPurchases: String? = null,
    @Json(name = "DINERO_EXPRESS")
    val expressMoney: String? = null,
    @Json(name = "MULTIBOLSILLO")
    val quaviRa: String? = null,
    @Json(name = "RESTRICCION_OPERATORIA")
    val operatingRestrictions: String? = null,
    @Json(name = "IBAN_TARJETA")
    val ibanCard: String? = null,
    @Json(name = "IBAN_CUENTA")
    val ibanAccount: String? = null,
    @Json(name = "PORCENTAJE_AMORTIZACION")
    val amortizationPercentage: String? = null,
    @Json(name = "PORCENTAJE_AMORTIZACION_PORDIEZMIL")
    val amortizationPercentageForTenThousand: String? = null,
    @Json(name = "IMPORTE_FIJO_AMORTIZACION")
    val amountFixedAmortization: BalanceDTO? = null,
    @Json(name = "TITULARIDAD")
    val ownership: String? = null,
    @Json(name = "NOMBRE_ESTAMPADO")
    val stampedName: String? = null,
    @Json(name = "NUMERO_TARJETA_PADRE")
    val numberCardFather: String? = null,
    @Json(name = "TAGS")
    var tags: List<MovementTagDTO>? = null,
    var multiCardPocketList: List<CardPocketDTO>? = null,
    @Transient
    val extendCardLimitInit: ExtendLimitCardInitDTO? = null,
    @Json(name = "OPERACION_FAVORITA")
    var favoriteOperation: String? = null
) : Serializable {
}
