/*
 * Models an interest entry as three required strings bound to the JSON keys CODIGO, DESCRIPCION
 * and PORCENTAJE; only code is read-only.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.loan

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class InterestDTO(
    @Json(name = "CODIGO")
    val code: String,

    @Json(name = "DESCRIPCION")
    var description: String,

    @Json(name = "PORCENTAJE")
    var percentaje: String
) : Serializable
