/*
 * Closed set of user intents that an account row reports to its listener, each carrying the
 * Account it concerns.
 */
package app.accounts.ui

import account.Account

sealed class AccountAction {
    data class AccountDetail(val account: Account) : AccountAction()
    data class Operations(val account: Account) : AccountAction()
    data class RightButtonsOperations(val account: Account, val commandName: String) :
        AccountAction()

    data class BlockedMovements(val account: Account) : AccountAction()
}
