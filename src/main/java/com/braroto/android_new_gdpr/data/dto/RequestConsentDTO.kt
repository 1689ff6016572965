/*
 * Holds one consent entry: its ID and the list of purposes under FINALIDADES, both required.
 */
package com.braroto.android_new_gdpr.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RequestConsentDTO (
        @Json(name = "ID")
        val id: String,
        @Json(name = "FINALIDADES")
        val requestPurpose: List<RequestPurposeDTO>)
