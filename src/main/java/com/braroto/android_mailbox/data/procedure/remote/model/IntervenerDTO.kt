/*
 * Holds one intervener record. All five fields are non-null strings, each bound to the JSON key
 * named in its annotation.
 */
package com.braroto.android_mailbox.data.procedure.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IntervenerDTO(
    @Json(name = "NUMERO_CLIENTE") val numberClient: String,
    @Json(name = "NOMBRE") val name: String,
    @Json(name = "PRIMER_APELLIDO") val firstName: String,
    @Json(name = "SEGUNDO_APELLIDO") val secondName: String,
    @Json(name = "ESTADO") val status: String
)
