package accountcard

import com.teldelix.widgets.components.iconBank.IconBankView
import app.account2.AccountCardStyle as RowStyle

/**
 * How the preauthorised loan's account row is drawn: one of the customer's own accounts, in the
 * colour its icon configuration gives. [rowStyle] is the row style SimpleAccountView draws.
 */
sealed class AccountCardStyle(val rowStyle: RowStyle) {
    class Colored(configuration: IconBankView.Configuration) : AccountCardStyle(RowStyle.Custom(configuration))
}
