/*
 * Holds one account's personalization settings as Moshi reads them from JSON, with each upper-case
 * key mapped onto a property. Only accountNumber is required. Every other property is nullable and
 * defaults to null, except isVisible, which defaults to true when VISIBLE is absent.
 */
package com.quataro.data.remote.dto.configuration

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalizeAccountDTO(
    @Json(name = "NUMEROCUENTA") val accountNumber: String,
    @Json(name = "IBAN") val iban: String? = null,
    @Json(name = "US_BANK_ACCOUNT_NUMBER") val usBankNumber: String? = null,
    @Json(name = "US_LOCAL_ACCOUNT_NUMBER") val usLocalNumber: String? = null,
    @Json(name = "ABA_NUMBER") val abaNumber: String? = null,
    @Json(name = "SWIFT_CODE") val swiftCode: String? = null,
    @Json(name = "ID_API") val apiId: String? = null,
    @Json(name = "VISIBLE") val isVisible: Boolean? = true,
    @Json(name = "ALIAS") val alias: String? = null,
    @Json(name = "COLOR_PERSONALIZADO") val colorPersonalize: String? = null,
    @Json(name = "OPERACION_FAVORITA") val favoriteOp: String? = null,
    @Json(name = "DISPONIBLE") val amountAvailable: BalanceDTO? = null
)
