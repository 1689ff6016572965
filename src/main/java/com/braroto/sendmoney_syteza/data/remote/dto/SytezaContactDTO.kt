/*
 * Contact entry with a phone under TELEFONO and a name under NOMBRE, both required non-null
 * strings.
 */
package com.braroto.sendmoney_syteza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SytezaContactDTO(
    @Json(name = "TELEFONO")
    val phone: String,
    @Json(name = "NOMBRE")
    val name: String
)
