/*
 * Holds the user block of a mailbox request; all five fields are nullable and default to null, so
 * a missing key yields null.
 */
package com.braroto.android_mailbox.data.syteza_mailbox.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SytezaMailboxUserDTO(
    @Json(name = "NOMBRE") val name: String? = null,
    @Json(name = "MOVIL") val phone: String? = null,
    @Json(name = "EMAIL") val email: String? = null,
    @Json(name = "IBAN") val iban: String? = null,
    @Json(name = "ID_FOTO") val photoId: String? = null,
)
