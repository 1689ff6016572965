/*
 * A consent entry from JSON, holding its required ID_CONSENTIMIENTO identifier.
 */
package com.braroto.android_new_gdpr.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CampaignConsentDTO (
    @Json(name = "ID_CONSENTIMIENTO") val consentId: String
)
