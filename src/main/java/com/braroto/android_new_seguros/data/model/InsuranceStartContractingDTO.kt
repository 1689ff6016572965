/*
 * Moshi model for the SEGUROS part of the start-contracting response. It carries display texts,
 * image and video URLs, a more-info link, button text and a list of BenefitDTO entries, and every
 * one is optional and null when absent.
 */
package com.braroto.android_new_seguros.data.model

import com.braroto.android_gp_manager.data.model.bankobjects.insurance.BenefitDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Because the class implements Serializable, Java serialization of an instance also needs the
 * benefits list and each BenefitDTO in it to be serializable, or it throws
 * NotSerializableException.
 */
@JsonClass(generateAdapter = true)
class InsuranceStartContractingDTO(
    @Json(name = "TITULO") val title: String? = null,
    @Json(name = "SUBTITULO") val subtitle: String? = null,
    @Json(name = "URL_IMAGEN_TITULO") val titleImageUrl: String? = null,
    @Json(name = "URL_IMAGEN") val imageUrl: String? = null,
    @Json(name = "URL_VIDEO") val videoUrl: String? = null,
    @Json(name = "VIDEO_INCRUSTADO") val embeddedVideo: String? = null,
    @Json(name = "SUBTITULO_VIDEO") val videoSubtitle: String? = null,
    @Json(name = "TXT_MAS_INFO") val moreInfoText: String? = null,
    @Json(name = "URL_MAS_INFO") val moreInfoUrl: String? = null,
    @Json(name = "TXT_BOTON") val buttonText: String? = null,
    @Json(name = "TXT_PRE_BENEFICIOS") val preferredBeneficiary: String? = null,
    @Json(name = "BENEFICIOS") val benefits: List<BenefitDTO>? = null
) : Serializable
