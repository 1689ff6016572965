/*
 * Holds the advertising-consultation response: a consent list, a header text and denied-permission
 * details, all required, plus an optional campaign defaulting to null.
 */
package com.braroto.android_new_gdpr.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class ConsultAdvertisingResponseDTO(
    @Json(name = "CONSENTIMIENTOS") val consents: List<ConsentDTO>,
    @Json(name = "CONSENTIMIENTOS_CABECERA") val consentsHeader: String,
    @Json(name = "PERMISOS_DENEGADOS") val permissionsDenied: PermitDeniedDTO,
    @Json(name = "CAMPANHA") val campaign: CampaignDTO? = null
)
