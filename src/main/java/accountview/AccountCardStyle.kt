package accountview

import com.teldelix.widgets.components.iconBank.IconBankView
import app.account2.AccountCardStyle as RowStyle

/**
 * How an origin account row (the receipt payment's, the plan contribution's) is drawn: the "add an
 * account" row, an account with its bank's logo or with an icon, or the plain account row.
 * [rowStyle] is the row style SimpleAccountView draws.
 */
sealed class AccountCardStyle(val rowStyle: RowStyle?) {
    /** The row that asks for an account: text only. */
    object AddAccount : AccountCardStyle(RowStyle.AccountTypeEmpty)

    /** An account with its bank's logo. */
    class BankIcon(icon: IconBankView.Icon.Bank) : AccountCardStyle(RowStyle.BankIcon(icon.number))

    object Default : AccountCardStyle(RowStyle.Default)

    /** An account drawn with the icon that [icon] configures (the plan contribution's origin account). */
    class Icon(icon: IconBankView.Configuration) : AccountCardStyle(RowStyle.Icon(icon))
}
