/*
 * Holds a movement tag: a color and name that default to empty strings and an optional badge,
 * serializable so it can be passed as a plain object.
 */
package com.braroto.android_gp_manager.data.model.bankobjects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class MovementTagDTO(
	@Json(name = "COLOR") val color: String = "",
	@Json(name = "NOMBRE") var name: String = "",
	@Json(name = "BADGE") var badge: String? = null
): Serializable
