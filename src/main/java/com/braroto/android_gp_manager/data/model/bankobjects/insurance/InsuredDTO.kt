/*
 * Holds seven required strings, each mapped by @Json to an upper-case JSON key, and implements
 * java.io.Serializable.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.insurance

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class InsuredDTO(

    @Json(name = "NUMERO_CLIENTE")
    val number: String,

    @Json(name = "DOCUMENTO")
    val document: String,

    @Json(name = "TIPO_DOCUMENTO")
    val documentType: String,

    @Json(name = "NOMBRE")
    val name: String,

    @Json(name = "PRIMER_APELLIDO")
    val firstName: String,

    @Json(name = "SEGUNDO_APELLIDO")
    val secondName: String,

    @Json(name = "NOMBRE_CLIENTE")
    val nameClient: String

): Serializable
