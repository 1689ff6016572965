/*
 * Holds one account record parsed from JSON, with each Kotlin property bound by its Json
 * annotation to an upper-case Spanish key. Moshi's generated adapter builds the object from those
 * keys and implements Serializable, so the record can also go through Java serialization.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.account

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.braroto.android_gp_manager.data.model.bankobjects.MovementTagDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi rejects input where a non-null property with no default, such as NUMEROCUENTA or
 * MONEDA_HOST, is missing or null. Keys with defaults may be absent, so a missing OCULTAS gives an
 * empty list and a missing SALDO gives null. The var properties can be changed after parsing.
 */
@JsonClass(generateAdapter = true)
data class AccountV2DTO(
    @Json(name = "TIPO") val type: String,
    @Json(name = "NOTIF_HASH_ID") val notificationHashId: String,
    @Json(name = "CERTIFICADO_TITULARIDAD") var ownershipCertificate: String,
    @Json(name = "DESTINO_PRESTAMO") val destinationLoan: String,
    @Json(name = "NUMEROCUENTA") var accountNumber: String,
    @Json(name = "DESTINOFONDOS") val destinationFunds: String,
    @Json(name = "OCULTAS") val hidden: List<String> =
        emptyList(),
    @Json(name = "SALDO") val balance: BalanceDTO? = null,
    @Json(name = "ID_API") val apiID: String? = null,
    @Json(name = "IBAN") val iban: String? = null,
    @Json(name = "ALIASCUENTA") val accountAlias: String? = null,
    @Json(name = "US_BANK_ACCOUNT_NUMBER") val usBankAccountNumber: String? = null,
    @Json(name = "ABA_NUMBER") val abaNumber: String? = null,
    @Json(name = "US_LOCAL_ACCOUNT_NUMBER") val usLocalAccountNumber: String? = null,
    @Json(name = "DISPONIBLE") val availableAmount: BalanceDTO? = null,
    @Json(name = "SALDO_BLOQUEADO") val blockedAmount: BalanceDTO? = null,
    @Json(name = "MONEDA_HOST") val currencyHost: String,
    @Json(name = "TAGS") val tags: List<MovementTagDTO>? = null,
    @Json(name = "COLOR_PERSONALIZADO") var customizedColor: String?,
    @Json(name = "LIMITE") var limit: BalanceDTO? = null,
    @Json(name = "OPERACION_FAVORITA") var favoriteOperation: String? = null,
) : Serializable
