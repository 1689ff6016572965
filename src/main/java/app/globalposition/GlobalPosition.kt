/*
 * Bundles a customer's accounts, cards, favorites, loans, investments and preauthorization into
 * one Serializable value, and callers must pass accounts and cards even when they are null.
 */
package app.globalposition

import account.Account
import app.finance.Loan
import app.portfolio.Investments
import preauthorization.Preauthorization
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel
import com.braroto.android_gp_manager.domain.model.bankobjects.favorite.Favorite
import java.io.Serializable

data class GlobalPosition(
    val accounts: List<Account>?,
    val cards: List<CardModel>?,
    val favorites: List<Favorite> = emptyList(),
    val loans: List<Loan>? = null,
    val investments: Investments? = null,
    val preauthorize: Preauthorization? = null
): Serializable
