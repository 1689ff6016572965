package com.braroto.android_mailbox.data.signature.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Generic DTO from the backend, made of:
 * - CABECERA: the header
 * - PARAMETROS: the parameters
 * - GRUPOS: the groups
 *
 * - @Json(name) maps each property to its key in the backend JSON.
 * - All of them are optional → nullable + default null.
 */
@JsonClass(generateAdapter = true)
data class GenericDTO(
    @Json(name = "CABECERA")  val genericHeader: GenericHeaderDTO? = null,
    @Json(name = "PARAMETROS") val parameters: List<ParametersDTO>? = null,
    @Json(name = "GRUPOS")    val group: List<GroupDTO>? = null,
)
