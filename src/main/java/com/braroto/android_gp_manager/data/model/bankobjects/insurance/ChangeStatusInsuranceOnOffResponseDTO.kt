/*
 * Response to an insurance on/off change: a required state plus optional protected-until,
 * last-activation and last-deactivation dates kept as raw strings.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.insurance

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChangeStatusInsuranceOnOffResponseDTO(
    @Json(name = "FECHA_PROTEGIDO_HASTA") val dateProtectedUntil: String?,
    @Json(name = "ESTADO") val state: String,
    @Json(name = "FECHA_ULTIMA_ACTIVACION") val dateLastActivation: String?,
    @Json(name = "FECHA_ULTIMA_DESACTIVACION") val dateLastDeactivation: String?
)
