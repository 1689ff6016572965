/*
 * Holds the short identification reply: RESULTADO mapped to result with a declared default, and an
 * optional APP2APP_INFO object defaulting to null.
 */
package com.braroto.login.data.particular.remote.dto

import com.braroto.android_gp_manager.data.model.bankobjects.app2app.App2AppInfoDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public open class IdentificationParticularLiteDTO(
  @Json(name = "RESULTADO") val result: String = "",
  @Json(name = "APP2APP_INFO") val app2appInfo: App2AppInfoDTO? = null
)
