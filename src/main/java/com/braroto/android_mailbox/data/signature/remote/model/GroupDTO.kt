/*
 * Pairs an optional ETIQUETA label with an optional PARAMETROS list; both default to null when
 * absent.
 */
package com.braroto.android_mailbox.data.signature.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupDTO(
    @Json(name = "ETIQUETA") val groupLabel: String? = null,
    @Json(name = "PARAMETROS") val groupParameter: List<ParametersDTO>? = null
)
