package accountcard

import com.teldelix.widgets.components.iconBank.IconBankView
import app.account2.AccountCardStyle as RowStyle

/**
 * How the preauthorised loan's account row is drawn: one of the customer's own accounts, in the
 * colour its icon configuration gives. [rowStyle] is the row style SimpleAccountView draws.
 * The companion gives the styles of a Syteza send's summary rows, as RowStyle draws them: one
 * recipient is a contact, several a plain row, and an origin with no style of its own the bank's
 * account.
 */
sealed class AccountCardStyle(val rowStyle: RowStyle) {
    class Colored(configuration: IconBankView.Configuration) : AccountCardStyle(RowStyle.Custom(configuration))

    companion object {
        val Single: RowStyle = RowStyle.DEFAULT
        val Multiple: RowStyle = RowStyle.Plain
        fun Default(): RowStyle = RowStyle.Default
    }
}
