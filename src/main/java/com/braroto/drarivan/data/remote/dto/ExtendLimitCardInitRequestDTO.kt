/*
 * Request body holding one card value, written to JSON under TARJETA and Java-serializable.
 */
package com.braroto.drarivan.data.remote.dto

import java.io.Serializable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtendLimitCardInitRequestDTO(
    @Json(name = "TARJETA") val card: String
): Serializable
