/*
 * Holds the five required strings of a provision migration response. @JsonClass asks Moshi for a
 * dedicated adapter. The NEW_SHARED key maps to the property named platform.
 */
package com.braroto.login.data.enterprise.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProvisionMigrationEnterpriseDTO(
    @Json(name = "RESULTADO") val result: String,
    @Json(name = "CGID") val cgid: String,
    @Json(name = "NLICENCIA") val nlicencia: String,
    @Json(name = "NEW_SHARED") val platform: String,
    @Json(name = "AVISO") val warning: String)
