package accountview

import com.teldelix.widgets.components.iconBank.IconBankView
import app.account2.AccountCardStyle as RowStyle

/**
 * How the receipt payment's origin row is drawn: the "add an account" row, an account with its
 * bank's logo, or the plain account row. [rowStyle] is the row style SimpleAccountView draws.
 */
sealed class AccountCardStyle(val rowStyle: RowStyle?) {
    /** The row that asks for an account: text only. */
    object AddAccount : AccountCardStyle(RowStyle.AccountTypeEmpty)

    /** An account with its bank's logo. */
    class BankIcon(icon: IconBankView.Icon.Bank) : AccountCardStyle(RowStyle.BankIcon(icon.number))

    object Default : AccountCardStyle(RowStyle.Default)
}
