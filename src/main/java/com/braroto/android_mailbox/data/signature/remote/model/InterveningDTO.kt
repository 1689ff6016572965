/*
 * Holds a NUMERO_CLIENTE number, four strings and a RelationshipDTO list; with no defaults, every
 * key must be present and non-null in the JSON.
 */
package com.braroto.android_mailbox.data.signature.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InterveningDTO(
    @Json(name = "NUMERO_CLIENTE") val costumerNumber: Long,
    @Json(name = "NOMBRE") val name: String,
    @Json(name = "PRIMER_APELLIDO") val firstName: String,
    @Json(name = "SEGUNDO_APELLIDO") val secondName: String,
    @Json(name = "ESTADO") val state: String,
    @Json(name = "RELACIONES") val relationship: List<RelationshipDTO>
)
