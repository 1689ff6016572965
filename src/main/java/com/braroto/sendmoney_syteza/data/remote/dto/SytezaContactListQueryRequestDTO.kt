/*
 * Request body that holds the list of contact queries under CONTACTOS; the list itself is required
 * and non-null.
 */
package com.braroto.sendmoney_syteza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SytezaContactListQueryRequestDTO(
    @Json(name = "CONTACTOS")
    val contactListRequest: List<SytezaContactQueryRequestDTO>
)
