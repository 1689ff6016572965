/*
 * Holds one e-mail address, read from and written under the JSON key MAIL.
 */
package com.braroto.sendmoney_common.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MailsDTO(
    @Json(name = "MAIL") val mail: String
)
