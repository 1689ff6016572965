/*
 * Holds a purpose ID and its SELECCIONADO value, both required strings.
 */
package com.braroto.android_new_gdpr.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RequestPurposeDTO (
        @Json(name = "ID")
        val id: String,
        @Json(name = "SELECCIONADO")
        val selected: String)
