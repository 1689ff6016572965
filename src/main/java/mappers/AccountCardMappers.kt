@file:JvmName("AccountCardMappers")

package mappers

import account.Account
import app.accountselector.AccountCardSelectorItem
import app.accountselector.ItemType
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel

/**
 * The accounts and cards that a selector lists as origins (the bill payment's): an account shows
 * its alias, IBAN and number and what is available (in cents; 0 when unknown); a card is mapped as
 * in [toAccountCardSelectorItem].
 */
fun toAccountItem(account: Account): AccountCardSelectorItem =
    AccountCardSelectorItem(
        alias = account.accountAlias,
        notifHashId = account.notificationHashId,
        balance = account.available?.cents ?: 0L,
        hostCoin = account.currencyHost ?: account.currency ?: "",
        itemType = ItemType.ACCOUNT,
        iban = account.iban,
        accountNumber = account.accountNumber,
        accountCustomizedColor = account.customizedColor
    )

fun toCardItem(card: CardModel): AccountCardSelectorItem = card.toAccountCardSelectorItem()
