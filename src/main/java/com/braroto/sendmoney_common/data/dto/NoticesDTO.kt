/*
 * Holds an optional mobile number (MOVIL) and an optional MailsDTO list (MAILS), both null when
 * absent.
 */
package com.braroto.sendmoney_common.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NoticesDTO(
    @Json(name = "MOVIL") val mobile: String? = null,
    @Json(name = "MAILS") val mails: List<MailsDTO>? = null
)
