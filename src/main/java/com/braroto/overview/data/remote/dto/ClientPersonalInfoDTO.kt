/*
 * Holds a client's personal data. The four name strings have no defaults, so each must be given to
 * construct it, while the email, phone and address sub-objects are optional and default to null.
 */
package com.braroto.overview.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClientPersonalInfoDTO(
    @Json(name = "NOMBRE_CLIENTE")
    val clientName: String,
    @Json(name = "PRIMER_APELLIDO")
    val firstName: String,
    @Json(name = "SEGUNDO_APELLIDO")
    val secondName: String,
    @Json(name = "NOMBRE")
    val name: String,
    @Json(name = "EMAIL")
    val email: ClientEmailDTO? = null,
    @Json(name = "TELEFONO")
    val phone: ClientPhoneDTO? = null,
    @Json(name = "DIRECCION")
    val address: ClientAddressDTO? = null
)
