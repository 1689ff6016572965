/*
 * Holds the two PreauthorizeDTO objects of a response, one under each key. Either is null when its
 * key is absent or null.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.preauthorize

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreauthorizeResponseDTO(
    @Json(name = "PREAUTORIZADO_CUENTA") val preauthorizeAccount: PreauthorizeDTO? = null,
    @Json(name = "PREAUTORIZADO_TARJETA") val preauthorizeCard: PreauthorizeDTO? = null
)
