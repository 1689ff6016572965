/*
 * Request that starts an email change, sending the address and a resend value under EMAIL and
 * REENVIO.
 */
package com.braroto.overview.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangeEmailRequestDTO(

    @Json(name = "EMAIL")
    val email: String,

    @Json(name = "REENVIO")
    val resend: String

)
