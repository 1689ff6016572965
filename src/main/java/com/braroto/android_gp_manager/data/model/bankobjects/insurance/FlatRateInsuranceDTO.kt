/*
 * Holds one flat-rate insurance product as read from JSON: each property maps to a key named in
 * its @Json annotation. Nine properties must be present and non-null. The other nine are nullable
 * and default to null, so their keys may be missing from the input.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.insurance

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FlatRateInsuranceDTO(
    @Json(name = "TIPO_PRODUCTO") val type: String,
    @Json(name = "TITULO") val title: String,
    @Json(name = "SUBTITULO") val subtitle: String,
    @Json(name = "CODIGO_CATEGORIA_PRODUCTO") val codeCategoryProduct: String,
    @Json(name = "CODIGO_SUBCATEGORIA_PRODUCTO") val codeSubcategoryProduct: String,
    @Json(name = "DESCRIPCION_SUBCATEGORIA_PRODUCTO") val descriptionSubcategoryProduct: String? = null,
    @Json(name = "CODIGO_TIPOLOGIA_PRODUCTO") val codeTypeProduct: String? = null,
    @Json(name = "NOTIF_HASH_ID") val notifyHashId: String,
    @Json(name = "NUC") val nuc: String,
    @Json(name = "FECHA_ADHESION") val dateAdhesion: String? = null,
    @Json(name = "PRIMA_ANUAL") val premiumAnnually: BalanceDTO? = null,
    @Json(name = "PRIMA_MENSUAL") val monthlyPremium: BalanceDTO? = null,
    @Json(name = "ES_TOMADOR_SEGURO") val isOwner: String,
    @Json(name = "ES_ON_OFF") val isOnOff: String? = null,
    @Json(name = "ES_APORTACION") val isContribution: String? = null,
    @Json(name = "ACTIVO") val active: String? = null,
    @Json(name = "FECHA_ACTIVACION") val dateActivation: String? = null,
    @Json(name = "PARTICIPA_EN_PROXIMA_CUOTA") val participateNextPayment: String,
)
