/*
 * Holds three required strings under CODIGO, INVALIDAR_POSICION and INVALIDAR_BUZON. It is a plain
 * class, so equality is by reference.
 */
package com.braroto.sendmoney_common.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OperationDTO(
    @Json(name = "CODIGO") val code: String,
    @Json(name = "INVALIDAR_POSICION") val invalidatePosition: String,
    @Json(name = "INVALIDAR_BUZON") val invalidateMailBox: String
)
