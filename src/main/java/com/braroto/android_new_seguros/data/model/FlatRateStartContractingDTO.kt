/*
 * Holds five optional strings and an optional list of BenefitDTO, each null by default, so an
 * empty JSON object yields an instance with every field null; it implements Serializable.
 */
package com.braroto.android_new_seguros.data.model

import com.braroto.android_gp_manager.data.model.bankobjects.insurance.BenefitDTO

import java.io.Serializable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class FlatRateStartContractingDTO(
  @Json(name = "TITULO") public val title: String? = null,
  @Json(name = "SUBTITULO") public val subtitle: String? = null,
  @Json(name = "TXT_MAS_INFO") public val moreInfoText: String? = null,
  @Json(name = "URL_MAS_INFO") public val moreInfoUrl: String? = null,
  @Json(name = "TXT_BOTON") public val buttonText: String? = null,
  @Json(name = "BENEFICIOS") public val benefits: List<BenefitDTO>? = null
) : Serializable
