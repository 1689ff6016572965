/*
 * Holds four optional text fields read from the VALOR, DECRIPCION, UNIDAD and FRASE keys, each
 * null when its key is absent; unlike the card objects above, it is not Serializable.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.card

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModalityV2DTO(
    @Json(name = "VALOR")
    val value: String? = null,
    @Json(name = "DECRIPCION")
    val description: String? = null,
    @Json(name = "UNIDAD")
    val unit: String? = null,
    @Json(name = "FRASE")
    val phrase: String? = null
)
