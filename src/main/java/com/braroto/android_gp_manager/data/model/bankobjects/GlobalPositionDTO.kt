/*
 * Holds the global position payload: lists of accounts, cards, favorites and stocks under
 * Spanish-named JSON keys. Accounts and cards have no default and may be null. Favorites defaults
 * to an empty list and cannot be null, and stocks defaults to null.
 */
package com.braroto.android_gp_manager.data.model.bankobjects

import com.braroto.android_gp_manager.data.model.bankobjects.account.AccountDTO
import com.braroto.android_gp_manager.data.model.bankobjects.card.CardDTO
import com.braroto.android_gp_manager.data.model.bankobjects.favorite.FavoriteDTO
import com.braroto.android_gp_manager.data.model.bankobjects.stock.StockDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GlobalPositionDTO(
        @Json(name = "CUENTAS")
        val accounts: List<AccountDTO>?,
        @Json(name = "TARJETAS")
        val cards: List<CardDTO>?,
        @Json(name = "FAVORITOS")
        val favorites: List<FavoriteDTO> = emptyList(),
        @Json(name = "VALORES")
        val stocks: List<StockDTO>? = null
)
