/*
 * Plain data holder read from JSON with uppercase keys; every field has a default, so an absent
 * key keeps an empty string, null icon or empty scope list.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.app2app

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class App2AppInfoDTO(
    @Json(name = "APP_NAME") val appName: String = "",
    @Json(name = "APP_DESCRIPTION") val appDescription: String = "",
    @Json(name = "APP_DEVELOPER") val appDeveloper: String = "",
    @Json(name = "APP_ICON") val iconUrl: String? = null,
    @Json(name = "APP_SCOPES") val appScopes: List<App2AppInfoScopeDTO> = listOf(),
)
