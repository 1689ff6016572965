package selrelio.viewmodel

import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel

/**
 * The name the card screens show for a card: its alias when the customer gave one, otherwise the
 * obfuscated card number.
 */
val CardModel.displayName: String
    get() = alias.ifBlank { cardNumberObfuscated }
