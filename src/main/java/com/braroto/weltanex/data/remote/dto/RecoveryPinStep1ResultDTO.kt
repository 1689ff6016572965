/*
 * Holds the two required string fields read from a JSON object keyed NACTIVA and MSISDN.
 */
package com.braroto.weltanex.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RecoveryPinStep1ResultDTO(
    @Json(name = "NACTIVA")
    val nactiva: String,

    @Json(name = "MSISDN")
    val msisdn: String

)
