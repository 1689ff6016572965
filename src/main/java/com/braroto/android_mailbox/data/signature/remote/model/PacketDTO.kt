/*
 * Pairs a required DESCRIPCION string with a required ITEM list of strings.
 */
package com.braroto.android_mailbox.data.signature.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PacketDTO(
    @Json(name = "DESCRIPCION") val description: String,
    @Json(name = "ITEM") val items: List<String>
)
