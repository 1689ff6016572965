package app.evririx

import app.account2.Transferable

/**
 * The answer of a Syteza send or request (the execute call): the contacts the operation went to,
 * each with the state the server gave it, and the favourite link of the operation. The server
 * does not send back the concept, the amount or the origin account: the execute use case copies
 * them in from what the user entered, so the success screen shows them. reference identifies the
 * operation when the server gives one.
 */
data class SytezaExecuteResult(
    val contacts: List<SytezaContact> = emptyList(),
    val concept: String? = null,
    val amountCents: Long = 0L,
    val account: Transferable? = null,
    val favoriteUrl: String? = null,
    val reference: String? = null
) {
    /** The amount in cents, under the name the send-money form reads it by. */
    val cents: Long get() = amountCents
}
