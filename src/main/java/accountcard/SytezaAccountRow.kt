package accountcard

import app.account2.AccountCardStyle as CardStyle

/**
 * One side of a Syteza send's success summary (SytezaFormViewModel): the row's [name], the account's
 * IBAN ([address]) and its [balance] text, or a recipient's phone and name; [isReversed] marks the
 * origin. [contacts] is how many recipients the send went to: the row shows the first, as a send
 * counts one destination in the summary.
 */
@Suppress("UNUSED_PARAMETER")
fun Account(
    name: String? = null,
    address: String? = null,
    balance: String? = null,
    isReversed: Boolean = false,
    typeAccountState: CardStyle,
    contacts: Int = 1,
    notificationHashId: String? = null,
): Account = card.Account(
    title = name,
    subtitle = address,
    description = balance,
    selected = isReversed,
    style = typeAccountState,
    hashId = notificationHashId,
)

/**
 * The styles of a Syteza send's summary rows, as app.account2.AccountCardStyle draws them: one
 * recipient is a contact, several a plain row, and an origin with no style of its own the bank's
 * account.
 */
object AccountCardStyle {
    val Single: CardStyle = CardStyle.DEFAULT
    val Multiple: CardStyle = CardStyle.Plain
    fun Default(): CardStyle = CardStyle.Default
}
