/*
 * Holds one global position response: lists of loans, cards, accounts, favorites and stocks, plus
 * plan, fund, insurance and preauthorization objects. Each property is read from and written to
 * the Spanish key in its @Json annotation. Every property is nullable with a null default, so any
 * key may be absent from the JSON. Moshi uses GlobalPositionV2DTOJsonAdapter to convert it.
 */
package com.braroto.android_gp_manager.data.model.bankobjects

import com.braroto.android_gp_manager.data.model.bankobjects.account.AccountV2DTO
import com.braroto.android_gp_manager.data.model.bankobjects.card.CardV2DTO
import com.braroto.android_gp_manager.data.model.bankobjects.favorite.FavoriteDTO
import com.braroto.android_gp_manager.data.model.bankobjects.fund.FundDataDTO
import com.braroto.android_gp_manager.data.model.bankobjects.insurance.InsurancesResponseDTO
import com.braroto.android_gp_manager.data.model.bankobjects.loan.LoanDTO
import com.braroto.android_gp_manager.data.model.bankobjects.plan.PlanDataDTO
import com.braroto.android_gp_manager.data.model.bankobjects.preauthorize.PreauthorizeResponseDTO
import com.braroto.android_gp_manager.data.model.bankobjects.stock.StockV2DTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * insurance is the only var, so it can be reassigned after parsing. The list properties are
 * mutable lists, so their contents can also be changed in place.
 */
@JsonClass(generateAdapter = true)
data class GlobalPositionV2DTO(
        @Json(name = "PRESTAMOS")
        val loans: MutableList<LoanDTO>? = null,
        @Json(name = "TARJETAS")
        val cards: MutableList<CardV2DTO>? = null,
        @Json(name = "CUENTAS")
        val accounts: MutableList<AccountV2DTO>? = null,
        @Json(name = "FAVORITOS")
        val favorites: MutableList<FavoriteDTO>? = null,
        @Json(name = "PLANES")
        val plans: PlanDataDTO? = null,
        @Json(name = "FONDOS")
        val funds: FundDataDTO? = null,
        @Json(name = "VALORES")
        val stocks: MutableList<StockV2DTO>? = null,
        @Json(name = "SEGUROS")
        var insurance: InsurancesResponseDTO? = null,
        @Json(name = "PREAUTORIZADOS")
        val preauthorize: PreauthorizeResponseDTO? = null
)
