package mappers

import account.Account
import app.accountselector.AccountCardSelectorItem

/** The account selector's row of an account, under the name the preauthorised loan's editor calls it: [toAccountItem]. */
object AccountItemMapper {
    fun toSelectorItem(account: Account): AccountCardSelectorItem = toAccountItem(account)
}
