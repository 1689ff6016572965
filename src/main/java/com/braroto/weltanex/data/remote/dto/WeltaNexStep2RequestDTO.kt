/*
 * Maps a JSON object keyed NACTIVA, ALIAS and SECOND_FACTOR, where NACTIVA alone may be null.
 */
package com.braroto.weltanex.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeltaNexStep2RequestDTO(

    @Json(name = "NACTIVA")
    val nActiva: String?,

    @Json(name = "ALIAS")
    val alias: String,

    @Json(name = "SECOND_FACTOR")
    val secondFactor: String
)
