/*
 * A campaign read from JSON under uppercase keys; text and items may be null, and items defaults
 * to null when absent.
 */
package com.braroto.android_new_gdpr.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CampaignDTO (
    @Json(name = "VERSION") val campaignVersion: String,
    @Json(name = "TITULO") val title: String,
    @Json(name = "TEXTO") val text: String?,
    @Json(name = "ITEMS") val items: List<CampaignItemDTO>? = null,
    @Json(name = "PIE") val foot: String,
    @Json(name = "CONSENTIMIENTOS") val consents: List<String>,
)
