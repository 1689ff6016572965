/*
 * Request body that names the on/off insurance under NUC_SEGURO_ONOFF and carries the full
 * beneficiary list under BENEFICIARIOS.
 */
package com.braroto.android_new_seguros.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChangeBeneficiariesInsuranceOnOffRequestDTO(
    @Json(name = "NUC_SEGURO_ONOFF")
    val nuc: String,
    @Json(name = "BENEFICIARIOS")
    val beneficiaries: List<BeneficiaryInsuranceOnOffDTO>,
)
