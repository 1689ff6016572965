package app.accountselector

import account.Account
import mappers.toAccountItem

/** An account as the account and card selector lists it, under the name the plan contribution calls (see [toAccountItem]). */
object AccountCardSelectorMapper {
    fun toCardSelectorItem(account: Account): AccountCardSelectorItem = toAccountItem(account)
}
