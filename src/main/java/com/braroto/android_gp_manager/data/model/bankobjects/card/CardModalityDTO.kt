/*
 * Holds one card modality as four optional strings that map to and from JSON under uppercase keys.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.card

import java.io.Serializable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so any of the keys may be absent.
 */
@JsonClass(generateAdapter = true)
data class CardModalityDTO(
    @Json(name = "VALOR") val amount: String? = null,
    @Json(name = "DESCRIPCION") val description: String? = null,
    @Json(name = "UNIDAD") val unity: String? = null,
    @Json(name = "FRASE") val text: String? = null
) : Serializable
