/*
 * One campaign item from JSON: required TEXTO string, optional nullable URL.
 */
package com.braroto.android_new_gdpr.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CampaignItemDTO (
    @Json(name = "TEXTO") val text: String,
    @Json(name = "URL") val urlItem: String?,
)
