package app.accountmapper

import account.Account
import app.accountselector.AccountCardSelectorItem
import mappers.toAccountItem

/** An account as the account and card selector lists it (see [toAccountItem]). */
fun Account.toAccountCardSelectorItem(): AccountCardSelectorItem = toAccountItem(this)
