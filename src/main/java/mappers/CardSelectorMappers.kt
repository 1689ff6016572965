package mappers

import app.accountselector.AccountCardSelectorItem
import app.accountselector.ItemType
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel

/**
 * A card as the account and card selector lists it: its name, hash and number, what it can still
 * spend (in cents; 0 when unknown) and, for credit cards, what has been spent.
 */
fun CardModel.toAccountCardSelectorItem(): AccountCardSelectorItem =
    AccountCardSelectorItem(
        alias = alias,
        notifHashId = notifHashId,
        balance = amountAvailable?.cents ?: 0L,
        creditCardDisposedAmount = amountDisposed?.cents,
        hostCoin = currencyHost ?: currency,
        itemType = ItemType.CARD,
        number = cardNumber,
        cardType = type
    )
