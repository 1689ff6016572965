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

