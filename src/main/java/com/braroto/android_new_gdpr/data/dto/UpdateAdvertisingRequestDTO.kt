/*
 * Holds optional VERSION_CAMPANHA and TAG values, both defaulting to null, plus the required list
 * of consent entries under CONSENTIMIENTOS.
 */
package com.braroto.android_new_gdpr.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UpdateAdvertisingRequestDTO (
        @Json(name = "VERSION_CAMPANHA")
        val campaignVersion: String? = null,
        @Json(name = "TAG")
        val tag: String? = null,
        @Json(name = "CONSENTIMIENTOS")
        val consents: List<RequestConsentDTO>)
