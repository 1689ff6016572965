/*
 * Response body holding entries under CONFIRMACION and INFORMACION plus a list of CrossSellingDTO
 * items under VENTA_CRUZADA; any of the three may be null.
 */
package com.braroto.drarivan.data.remote.dto.limits

import com.braroto.android_gp_manager.data.model.bankobjects.IconCompletedDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtendContractLimitsResponseDTO(
    @Json(name = "CONFIRMACION") val confirmation: IconCompletedDTO?,
    @Json(name = "INFORMACION") val info: IconCompletedDTO?,
    @Json(name = "VENTA_CRUZADA") val crossSelling: List<CrossSellingDTO>?
)
