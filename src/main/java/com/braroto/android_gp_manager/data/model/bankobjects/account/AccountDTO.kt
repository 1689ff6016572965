/*
 * Holds one bank account as Moshi reads it from JSON, mapping upper-case source keys to Kotlin
 * properties through @Json names. Amounts, limits and balances stay strings, with cent values in
 * separate string fields. The blocked balance and the tags reuse other DTOs. Only hidden and tags
 * are var, so they can be replaced after parsing.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.account

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.braroto.android_gp_manager.data.model.bankobjects.MovementTagDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountDTO(
    @Json(name = "NOTIF_HASH_ID") val notificationHashId: String,
    @Json(name = "IBAN") val iban: String?,
    @Json(name = "DISPONIBLE") val available: String?,
    @Json(name = "OCULTAS") var hidden: List<String> = listOf(),
    @Json(name = "SALDO") val balance: String?,
    @Json(name = "DESTINOOTEE") val destinationOtee: Boolean?,
    @Json(name = "DESTINO_PRESTAMO") val destinationLoan: Boolean,
    @Json(name = "DESTINOFONDOS") val destinationFunds: Boolean?,
    @Json(name = "MONEDA_HOST") val currencyHost: String?,
    @Json(name = "DISPONIBLE_CENTIMOS") val availableCents: String?,
    @Json(name = "TIPO") val type: String,
    @Json(name = "ALIASCUENTA") val accountAlias: String?,
    @Json(name = "SALDO_CENTIMOS") val balanceCents: String?,
    @Json(name = "MONEDA") val currency: String?,
    @Json(name = "NUMEROCUENTA") val accountNumber: String,
    @Json(name = "ABA_NUMBER") val abaNumber: String?,
    @Json(name = "US_BANK_ACCOUNT_NUMBER") val usBankAccountNumber: String?,
    @Json(name = "ES_CUENTA_CREDITO") val isCreditAccount: Any?,
    @Json(name = "LIMITE") val limit: String?,
    @Json(name = "LIMITE_CENTIMOS") val limitCents: String?,
    @Json(name = "TITULARIDAD") val ownership: String?,
    @Json(name = "TITULARES") val holders: String?,
    @Json(name = "SALDO_BLOQUEADO") val blockedAmount: BalanceDTO?,
    @Json(name = "TAGS") var tags: List<MovementTagDTO>?,
    @Json(name = "COLOR_PERSONALIZADO") val customizedColor: String?,
    @Json(name = "CERTIFICADO_TITULARIDAD") val ownershipCertificate: String,
    val isVisible: Boolean = true,
    @Json(name = "OPERACION_FAVORITA") val favoriteOperation: String? = null
)
