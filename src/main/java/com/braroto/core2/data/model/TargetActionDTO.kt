package com.braroto.core2.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Representation of the action of a Target.
 * @property actionID the action id
 * @property text the name of the button
 * @property urlAction the url associated to the button
 * @property parameters if the button has any parameter that must be passed through to target.
 * @property actionType the type of Action
 */
@JsonClass(generateAdapter = true)
data class TargetActionDTO(
        @Json(name = "trackActionId") var actionID: String = "",
        @Json(name = "texto")
        val text: String,
        @Json(name = "url_accion")
        val urlAction: String,
        @Json(name = "onClickTargetParameters")
        val parameters: Map<String, String>? = null,
        @Json(name = "tipoAccion") val actionType: String? = null
) : Serializable
