/*
 * Maps a JSON object keyed NACTIVA, ALIAS and FECHA_NACIMIENTO, where only NACTIVA may be null.
 */
package com.braroto.weltanex.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeltaNexStep1RequestDTO(

    @Json(name = "NACTIVA")
    val nActiva: String?,

    @Json(name = "ALIAS")
    val alias: String,

    @Json(name = "FECHA_NACIMIENTO")
    val birthday: String
)
