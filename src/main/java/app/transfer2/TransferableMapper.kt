package app.transfer2

import app.accountselector.AccountCardSelectorVO
import app.mapping3.transformForSelector

/**
 * Maps every item in order, so selector positions match dataList positions. The pre-selected
 * item is mapped separately, stays null when absent, and need not be one of the list entries.
 */
fun TransferableWrapper.transformForSelector(): AccountCardSelectorVO =
    AccountCardSelectorVO(
        dataList.map { it.transformForSelector() },
        preSelectedItem?.transformForSelector()
    )
