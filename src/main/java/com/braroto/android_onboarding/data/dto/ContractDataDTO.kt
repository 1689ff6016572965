/*
 * Maps the contract section's nine upper-case JSON keys to nullable String properties through
 * @Json. Every property defaults to null when its key is missing. Values such as the SMS hours and
 * the mailbox flag stay as raw text rather than parsed types.
 */
package com.braroto.android_onboarding.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContractDataDTO(
    @Json(name = "NUC_CONTRATO_ALERTAS") val nucContractAlert: String? = null,
    @Json(name = "NUC_CUENTA_CARGO") val nucAccount: String? = null,
    @Json(name = "IBAN") val iban: String? = null,
    @Json(name = "MOVIL") val mobile: String? = null,
    @Json(name = "HORA_SMS_DESDE") val hourFrom: String? = null,
    @Json(name = "HORA_SMS_HASTA") val hourTo: String? = null,
    @Json(name = "EMAIL") val email: String? = null,
    @Json(name = "TIPO_EMAIL") val typeEmail: String? = null,
    @Json(name = "TIENE_MAILBOX") val haveEmail: String? = null
)
