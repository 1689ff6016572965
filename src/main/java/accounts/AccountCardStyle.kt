package accounts

import com.teldelix.widgets.components.iconBank.IconBankView
import app.account2.AccountCardStyle as RowStyle

/**
 * How the flat rate's charge account is drawn: one of the customer's own accounts with its icon
 * configuration. [rowStyle] is the row style SimpleAccountView draws.
 */
sealed class AccountCardStyle(val rowStyle: RowStyle) {
    class Configured(configuration: IconBankView.Configuration) : AccountCardStyle(RowStyle.Custom(configuration))
}
