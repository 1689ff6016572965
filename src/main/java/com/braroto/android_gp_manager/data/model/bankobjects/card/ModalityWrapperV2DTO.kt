/*
 * Holds up to six ModalityV2DTO entries, each read from a JSON object under a two-digit key such
 * as "04"; a key missing from the JSON leaves its property null.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.card

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModalityWrapperV2DTO(
    @Json(name = "01") val modality01: ModalityV2DTO? = null,
    @Json(name = "04") val modality04: ModalityV2DTO? = null,
    @Json(name = "06") val modality06: ModalityV2DTO? = null,
    @Json(name = "09") val modality09: ModalityV2DTO? = null,
    @Json(name = "13") val modality13: ModalityV2DTO? = null,
    @Json(name = "15") val modality15: ModalityV2DTO? = null
)
