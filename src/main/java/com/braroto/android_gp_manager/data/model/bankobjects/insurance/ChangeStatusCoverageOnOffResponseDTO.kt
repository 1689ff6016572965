/*
 * Response to a coverage on/off change, with required state, title and subtitle and three optional
 * date strings kept unparsed, mapped from the keys named in @Json.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.insurance

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChangeStatusCoverageOnOffResponseDTO(
    @Json(name = "FECHA_PROTEGIDO_HASTA") val dateProtectedUntil: String?,
    @Json(name = "ESTADO") val state: String,
    @Json(name = "TITULO") val title: String,
    @Json(name = "SUBTITULO") val subtitle: String,
    @Json(name = "FECHA_ULTIMA_ACTIVACION") val dateLastActivation: String?,
    @Json(name = "FECHA_ULTIMA_DESACTIVACION") val dateLastDeactivation: String?
)
