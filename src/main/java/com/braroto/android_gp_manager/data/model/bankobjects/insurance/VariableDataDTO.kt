/*
 * Holds an insurance product's variable data read from JSON, with each property mapped to a
 * Spanish key by @Json. Every property is nullable and has no default, so with Moshi an absent or
 * null key yields null instead of an error. Eight properties share the BalanceDTO type.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.insurance

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * generateAdapter = true has Moshi's code generator build an adapter for this class at compile
 * time; Serializable lets Java serialization write instances along with their nested BalanceDTO
 * and InsuredDTO values.
 */
@JsonClass(generateAdapter = true)
data class VariableDataDTO(
    @Json(name = "SALDO") val balance: BalanceDTO?,
    @Json(name = "APORTACION") val contribution: BalanceDTO?,
    @Json(name = "RENTA_BRUTA") val grossIncome: BalanceDTO?,
    @Json(name = "PRIMA") val anualPrime: BalanceDTO?,
    @Json(name = "CONTINENTE") val container: BalanceDTO?,
    @Json(name = "CONTENIDO") val content: BalanceDTO?,
    @Json(name = "CAPITAL_ASEGURADO") val insuredCapital: BalanceDTO?,
    @Json(name = "PERMITE_CONTRATACIONES") val allowsHiring: String?,
    @Json(name = "ESTA_GARANTIZADO") val isGuaranteed: String?,
    @Json(name = "DIRECCION_RIESGO") val riskDirection: String?,
    @Json(name = "NUC_TARIFA_PLANA") val nucFlatRate: String?,
    @Json(name = "MARCA") val brand: String?,
    @Json(name = "MARCA_URL_ICONO") val urlBrandIcon: String?,
    @Json(name = "MODELO") val model: String?,
    @Json(name = "MATRICULA") val plate: String?,
    @Json(name = "ACTIVO_VINCULADO") val linkedAsset: String?,
    @Json(name = "ASEGURADOS") val insured: List<InsuredDTO>?,
    @Json(name = "PRIMA_MENSUAL") val mounthlyPrime: BalanceDTO?
): Serializable
