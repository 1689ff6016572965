/*
 * Serializable bundle of a card list, selected index, action and optional movement key.
 */
package app.card.navigation

import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel
import java.io.Serializable

data class CardNavigation(
    val action: String,
    val cardList: List<CardModel>,
    val index: Int,
    val movementKey: String? = null
) : Serializable
