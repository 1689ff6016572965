package com.braroto.android_new_seguros.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only the name is required; email and phone may be absent or null.
 */
@JsonClass(generateAdapter = true)
class BeneficiaryInsuranceOnOffDTO (
    @Json(name = "EMAIL")
    val email: String? = null,
    @Json(name = "TELEFONO")
    val phone: String? = null,
    @Json(name = "NOMBRE_Y_APELLIDOS")
    val completeName: String
) {
    /** The beneficiary as the on/off details list it (their BENEFICIARIOS are the names). */
    val apiID: String
        get() = completeName
}
