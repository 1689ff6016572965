/*
 * Response to the beneficiary change, holding the required TEXTO_COMPARTIR string as shareText.
 */
package com.braroto.android_new_seguros.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChangeBeneficiariesInsuranceOnOffResponseDTO(
    @Json(name = "TEXTO_COMPARTIR")
    val shareText: String
)
