/*
 * Login response holding the URL returned under JSON key "URL".
 */
package com.braroto.app2app.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginApp2AppResponseDTO(
        @Json(name = "URL")
        val url: String
)
