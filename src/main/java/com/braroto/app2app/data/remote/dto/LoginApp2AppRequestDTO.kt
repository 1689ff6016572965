/*
 * Login request body sent to the API, with the accept value, app name and requested scopes stored
 * under uppercase JSON keys.
 */
package com.braroto.app2app.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginApp2AppRequestDTO(
        @Json(name = "ACEPTAR")
    val accept: String,
    @Json(name = "APP_NAME")
    val appName: String,
    @Json(name = "APP_SCOPES")
    val appScopes: List<String>
)
