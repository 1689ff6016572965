/*
 * Scope entry with an identifier and description, both defaulting to empty strings.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.app2app

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class App2AppInfoScopeDTO(
    @Json(name = "IDENTIFICADOR") val id: String = "",
    @Json(name = "DESCRIPCION") val description: String = "",
)
